/*
 * Collects real-name verification data and submits it with two ID-card photos in one presenter
 * call. initData measures the photo frame and asks the presenter for the data the server already
 * holds, which handleResponse writes into the form. Taps arrive in onViewClicked: the code button
 * sends an SMS, each photo view opens the photo dialog and stores its result through putPhoto, and
 * the submit button validates before sending. An SMS reply starts the resend lockout, and a
 * successful submit posts a sticky event and closes the screen.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.FileInfoBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.RealAuthInfoBean;
import com.galrevia.swql.presenter2.RealAuthPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.IdCardUtil;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.callback.PhotoCallback;
import com.galrevia.swql.widget.EditTextView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 实名认证: name, sex, ID card, bank card, phone with an SMS code and both ID-card photos, sent in
 * one upload. Opened from AccountSettingActivity (identity 0) and MineAuthoActivity.
 * Written for the missing screen from RealAuthPresenter and its callers; submitRealAuth
 * ("postInfoToGetToken") is not used by it.
 */
public class RealAuthoActivity extends BaseRequestActivity {

    /**
     * The bound fields are package-private because RealAuthoActivity$$ViewBinder assigns them
     * directly; private fields could not be set from there.
     */
    @Bind(R.id.name_etv)
    EditTextView nameEtv;
    @Bind(R.id.sex_etv)
    EditTextView sexEtv;
    @Bind(R.id.id_etv)
    EditTextView idEtv;
    @Bind(R.id.bank_etv)
    EditTextView bankEtv;
    @Bind(R.id.mail_etv)
    EditTextView mailEtv;
    @Bind(R.id.phone_etv)
    EditTextView phoneEtv;
    @Bind(R.id.code_etv)
    EditTextView codeEtv;
    @Bind(R.id.getCode_tv)
    TextView getCodeTv;
    @Bind(R.id.idFace_ll)
    LinearLayout idFaceLl;
    @Bind(R.id.idFace_iv)
    ImageView idFaceIv;
    @Bind(R.id.idBack_iv)
    ImageView idBackIv;

    /**
     * Holds at most one entry per param name; submitAuth requires exactly two, one for each side
     * of the ID card.
     */
    private List<FileInfoBean> fileInfos = new ArrayList<>();
    /**
     * The measured size of idFaceLl, used minus 10 px as the target size of both photo previews.
     */
    private int idFaceWidth, idFaceHeight;

    @Override
    protected BasePresenter createPresenter() {
        return new RealAuthPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_real_autho;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("实名认证");
    }

    @Override
    protected void initData() {
        // measure(0, 0) passes UNSPECIFIED specs, so the layout reports its wanted size before it
        // has been laid out; the sizes must be known before the first photo arrives.
        idFaceLl.measure(0, 0);
        idFaceWidth = idFaceLl.getMeasuredWidth();
        idFaceHeight = idFaceLl.getMeasuredHeight();
        ((RealAuthPresenter) presenter).loadRealAuthInfo();
    }

    /**
     * Fetches the stored verification data again and refills the form with it.
     */
    @Override
    protected void loadData() {
        ((RealAuthPresenter) presenter).loadRealAuthInfo();
    }

    @OnClick({R.id.getCode_tv, R.id.idFace_iv, R.id.idBack_iv, R.id.toSubmitAutho_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode_tv:
                // The phone number is checked before the request, so no code is sent to a
                // malformed number; the lockout waits for the server's reply.
                if (RegexUtils.isMobileExact(phoneEtv.getTitle2())) {
                    ((RealAuthPresenter) presenter).sendSmsCode(phoneEtv.getTitle2());
                } else {
                    ToastUtil.show(mContext, "请填写正确的手机号码！");
                }
                break;
            case R.id.idFace_iv:
                // The callback stores the result under the upload field name for the front side
                // and shows it in idFaceIv.
                showTakePhotoDialog(false, new PhotoCallback() {
                    @Override
                    public void onPhotoResult(File photo, String sourcePath) {
                        putPhoto("card_img_front", photo, idFaceIv);
                    }
                });
                break;
            case R.id.idBack_iv:
                showTakePhotoDialog(false, new PhotoCallback() {
                    @Override
                    public void onPhotoResult(File photo, String sourcePath) {
                        putPhoto("card_img_back", photo, idBackIv);
                    }
                });
                break;
            case R.id.toSubmitAutho_tv:
                submitAuth();
                break;
        }
    }

    /**
     * Keeps one file per side: a new photo replaces the one taken before for the same field.
     */
    private void putPhoto(String paramName, File photo, ImageView imageView) {
        // Removing through the iterator avoids the ConcurrentModificationException that calling
        // remove on the list inside the loop would raise.
        Iterator<FileInfoBean> iterator = fileInfos.iterator();
        while (iterator.hasNext()) {
            if (paramName.equals(iterator.next().getParamName())) {
                iterator.remove();
            }
        }
        fileInfos.add(new FileInfoBean(paramName, photo));
        // Subtracting 10 from each side keeps the preview slightly smaller than the frame measured
        // in initData; for example, a 300x200 frame gives a 290x190 load.
        ImageLoadUtils.loadImageSized(mContext, photo, imageView, idFaceWidth - 10, idFaceHeight - 10);
    }

    /**
     * Checks run in form order and stop at the first failure, so one toast shows per tap.
     */
    private void submitAuth() {
        if (nameEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入真实姓名");
            return;
        }
        // Only the exact strings 男 and 女 pass, so the mapping to 1 or 2 below never sees other
        // input.
        if (!sexEtv.getTitle2().equals("男") && !sexEtv.getTitle2().equals("女")) {
            ToastUtil.show(mContext, "性别只能为男或女");
            return;
        }
        if (idEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入身份证号码");
            return;
        }
        // The empty check runs first, so an empty number and a malformed one get different toasts.
        if (!IdCardUtil.isValidIdCard(idEtv.getTitle2())) {
            ToastUtil.show(mContext, "输入的身份证号码有误");
            return;
        }
        if (bankEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入银行卡号");
            return;
        }
        if (!RegexUtils.isMobileExact(phoneEtv.getTitle2())) {
            ToastUtil.show(mContext, "请填写正确的手机号码！");
            return;
        }
        if (codeEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入验证码");
            return;
        }
        // Only the length is checked here, so any six characters pass this step.
        if (codeEtv.getTitle2().length() != 6) {
            ToastUtil.show(mContext, "请输入6位数验证码");
            return;
        }
        // With only two param names and putPhoto replacing same-name entries, a size of 2 means
        // both sides are present.
        if (fileInfos.size() != 2) {
            ToastUtil.show(mContext, "请上传完整的身份证件照");
            return;
        }
        // status 1 submits for review; true_sex is 1 for 男 and 2 for 女, as in PersonalInfoActivity.
        ((RealAuthPresenter) presenter).submitAllInfo(mailEtv.getTitle2(), 1, nameEtv.getTitle2(),
                sexEtv.getTitle2().equals("男") ? 1 : 2, idEtv.getTitle2(), bankEtv.getTitle2(),
                phoneEtv.getTitle2(), codeEtv.getTitle2(), fileInfos);
    }

    /**
     * Fills the form with what the server already holds; a null data leaves it empty.
     */
    private void applyRealAuthInfo(RealAuthInfoBean bean) {
        if (bean.data == null) return;
        nameEtv.setTitle2(bean.data.real_name);
        // A true_sex other than 1 or 2 leaves the sex field as it was.
        switch (bean.data.true_sex) {
            case 1:
                sexEtv.setTitle2("男");
                break;
            case 2:
                sexEtv.setTitle2("女");
                break;
        }
        idEtv.setTitle2(bean.data.card_id);
        bankEtv.setTitle2(bean.data.bankcard);
        // The email and SMS code fields are not filled from the stored data, so a new code must be
        // requested on each visit.
        phoneEtv.setTitle2(bean.data.mobile);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object tag) {
        // A tag with no case here is ignored.
        switch (tag.toString()) {
            case "getRealAuthInfo":
                applyRealAuthInfo((RealAuthInfoBean) baseBean);
                break;
            case "sendSms":
                ToastUtil.show(mContext, baseBean.msg);
                // The lockout starts only once the server has answered the send.
                countDownTimer.start();
                break;
            case "postAllInfoTo":
                ToastUtil.show(mContext, baseBean.msg);
                // Code 5 makes MineAuthoActivity reload the verification states.
                EventBus.getDefault().postSticky(new EventBean(5));
                // postSticky keeps the last event of its type for subscribers that register after
                // the post, so it is not lost when this screen closes.
                finish();
                break;
        }
    }

    /**
     * 60 s in total with 1 s ticks.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks that arrive after the activity has started finishing are skipped, so the
            // button is not touched on a closing screen.
            if (isFinishing()) {
                return;
            }
            // Disabling on every tick keeps the button off for the whole countdown; for example,
            // at 45000 ms left the text reads 45s后重新获取.
            getCodeTv.setEnabled(false);
            getCodeTv.setTextColor(getResInt(R.color.navigation_false));
            CommonUtils.setTextSafely(getCodeTv, millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button is re-enabled and its white color and original
            // label are restored.
            getCodeTv.setEnabled(true);
            getCodeTv.setTextColor(getResInt(R.color.white));
            CommonUtils.setTextSafely(getCodeTv, "获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from reaching the button after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
