/*
 * A phone registration form that checks its inputs, requests an SMS code and collects two ID card
 * photos before submitting. Taps go through onViewClicked to the region picker, the SMS request,
 * the photo dialog or submitRegister. PhoneTextWatcher and the 60-second countDownTimer share the
 * codeSendable and countingDown flags to decide when the get-code button is enabled. The countdown
 * starts only when handleResponse receives the "sendSms" result. Photos collect in fileInfos, and
 * the region arrives through a sticky event with code 18.
 */
package com.galrevia.swql.view_yys.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.frame.base.BasePresenter;
import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.FileInfoBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.GetGuiSdInfoBean;
import com.galrevia.swql.presenter.myys.YYSRegisterInfoSubmitPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.IdCardUtil;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.callback.PhotoCallback;
import com.galrevia.swql.view.activity.MMine.GuiSdAuthActivity;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 注册资料提交
 */

public class YYSRegisterInfoSubmitActivity extends BaseRequestActivity {

    /**
     * Set by the view binder during bind and cleared to null by unbind.
     */
    @Bind(R.id.name_etv)
    EditTextView nameEtv;
    @Bind(R.id.sex_etv)
    EditTextView sexEtv;
    @Bind(R.id.tjr_etv)
    EditTextView tjrEtv;
    @Bind(R.id.dj_etv)
    EditTextView djEtv;
    @Bind(R.id.pwd_etv)
    EditTextView pwdEtv;
    @Bind(R.id.surePwd_etv)
    EditTextView surePwdEtv;
    @Bind(R.id.phone_etv)
    EditTextView phoneEtv;
    @Bind(R.id.code_etv)
    EditTextView codeEtv;
    @Bind(R.id.getCode_tv)
    TextView getCodeTv;
    @Bind(R.id.id_etv)
    EditTextView idEtv;
    @Bind(R.id.idFace_iv)
    ImageView idFaceIv;
    @Bind(R.id.idFace_ll)
    LinearLayout idFaceLl;
    @Bind(R.id.idBack_iv)
    ImageView idBackIv;
    @Bind(R.id.toSubmitAutho_tv)
    TextView toSubmitAuthoTv;
    @Bind(R.id.address_itv)
    IconTextView addressItv;

    /**
     * Holds the ID photos tagged "card_img_front" and "card_img_back"; submitRegister accepts the
     * form only when the list has exactly two entries.
     */
    private List<FileInfoBean> fileInfos = new ArrayList<>();
    /**
     * Must be set before the photo dialog opens, because handlePhotoTaken reads it later to decide
     * which side the returned file belongs to.
     */
    private int photoSide = 0; //人脸照面1  国徽照面2
    /**
     * True while the phone field is non-empty; the timer's onFinish reads it to decide whether to
     * re-enable the button.
     */
    private boolean codeSendable = false;
    /**
     * True from the first tick until onFinish; while it is set, the phone watcher updates only
     * codeSendable and leaves the button disabled.
     */
    private boolean countingDown = false;
    /**
     * Measured once in initData and shared by both photo sides as the thumbnail size.
     */
    private int idFaceWidth, idFaceHeight;
    private GetGuiSdInfoBean guiSdInfo = null;

    /**
     * Built through buildPresenter, so presenter is always a YYSRegisterInfoSubmitPresenter, which
     * requestSmsCode relies on when it casts.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yys_register_info_submit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("注册资料提交");
    }

    @Override
    protected void initData() {
        measureIdFaceLayout();
        bindPhoneWatcher();
        // Resets the typeface on each masked field so the masked text keeps the default font
        // rather than the one picked for password input.
        pwdEtv.getTitle2View().setTypeface(Typeface.DEFAULT);//设置字体
        pwdEtv.getTitle2View().setTransformationMethod(new PasswordTransformationMethod());//设置密码
        surePwdEtv.getTitle2View().setTypeface(Typeface.DEFAULT);//设置字体
        surePwdEtv.getTitle2View().setTransformationMethod(new PasswordTransformationMethod());//设置密码
    }

    @Override
    protected void loadData() {
    }

    private void measureIdFaceLayout() {
        // A measure spec of 0 is UNSPECIFIED with size 0, so the layout reports its natural size
        // before any layout pass has run.
        idFaceLl.measure(0, 0);
        idFaceWidth = idFaceLl.getMeasuredWidth();
        idFaceHeight = idFaceLl.getMeasuredHeight();
    }

    private void bindPhoneWatcher() {
        // The watcher is attached to the inner text view, so it fires on each keystroke in the
        // phone field.
        phoneEtv.getTitle2View().addTextChangedListener(new PhoneTextWatcher());
    }


    @OnClick({R.id.address_itv, R.id.getCode_tv, R.id.idBack_iv, R.id.idFace_iv, R.id.toSubmitAutho_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_itv:
                // addressItv changes only when receiveStickyEvent handles code 18.
                GuiSdAuthActivity.start(mContext, true);
                break;
            case R.id.getCode_tv:
                requestSmsCode();
                break;
            case R.id.idBack_iv:
                // Side 2 is the back photo; the callback runs after the dialog returns, so the
                // side must be recorded first.
                photoSide = 2;
                showTakePhotoDialog(false, new PhotoCallback() {
                    @Override
                    public void onPhotoResult(File photo, String base64) {
                        handlePhotoTaken(photo);
                    }
                });
                break;
            case R.id.idFace_iv:
                photoSide = 1;
                showTakePhotoDialog(false, new PhotoCallback() {
                    @Override
                    public void onPhotoResult(File photo, String base64) {
                        handlePhotoTaken(photo);
                    }
                });
                break;
            case R.id.toSubmitAutho_tv:
                submitRegister();
                break;
        }
    }

    /**
     * 提交注册
     */
    private void submitRegister() {

        //name_etv
        if (nameEtv.getTitle2().isEmpty()) {
            // Checks run top to bottom and stop at the first failure, so each tap shows at most
            // one message.
            ToastUtil.show(mContext, "请输入真实姓名");
            return;
        }
        //sex_etv
        if (!sexEtv.getTitle2().equals("男") & !sexEtv.getTitle2().equals("女")) {
            // The comparison is exact, so a value with surrounding spaces is rejected.
            ToastUtil.show(mContext, "性别只能为男或女");
            return;
        }
        //tjr_etv
        if (tjrEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入推荐人");
            return;
        }
        //address_itv
        if (addressItv.getTitle2Text().equals("请选择归属地")) {
            // The address field still shows its placeholder text until a code 18 event replaces
            // it, so matching the placeholder means no region was chosen.
            ToastUtil.show(mContext, "请选择归属地");
            return;
        }
        //dj_etv
        if (djEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入等级");
            return;
        }
        //pwd_etv
        if (!CommonUtils.validatePassword(mContext, pwdEtv.getTitle2View())) {
            // No toast is shown here; validatePassword receives the context and text view to
            // handle its own feedback.
            return;
        }
        //surePwd_etv
        if (!CommonUtils.validatePassword(mContext, surePwdEtv.getTitle2View())) {
            return;
        }
        // The two passwords are compared only after each has passed validation on its own.
        if (!pwdEtv.getTitle2().equals(surePwdEtv.getTitle2())) {
            ToastUtil.show(mContext, "两次输入的密码不一致");
            return;
        }
        //phone_etv
        if (phoneEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入手机号码");
            return;
        }
        // The empty check comes first so an empty field gets its own message instead of the format
        // error.
        if (!RegexUtils.isMobileExact(phoneEtv.getTitle2())) {
            ToastUtil.show(mContext, "请填写正确的手机号码！");
            return;
        }
        //code_etv
        if (codeEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入验证码");
            return;
        }

        // Only the length is checked, so "12a456" passes while "12345" fails.
        if (codeEtv.getTitle2().length() != 6) {
            ToastUtil.show(mContext, "请输入6位数验证码");
            return;
        }


        //id_etv
        if (idEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入身份证号码");
            return;
        }
        if (!IdCardUtil.isValidIdCard(idEtv.getTitle2())) {
            ToastUtil.show(mContext, "输入的身份证号码有误");
            return;
        }

        //idFace_iv
        if (fileInfos.size() != 2) {
            // Two entries are expected, one per side, added by handlePhotoTaken.
            ToastUtil.show(mContext, "请上传完整的身份证件照");
            return;
        }

        ToastUtil.show(mContext, "提交");
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // On a valid number the presenter sends the request, and the countdown starts in
        // handleResponse; an invalid number leaves the button state unchanged.
        if (RegexUtils.isMobileExact(phoneEtv.getTitle2())) {
            ((YYSRegisterInfoSubmitPresenter) presenter).sendSms(phoneEtv.getTitle2());
        } else {
            ToastUtil.show(mContext, "请填写正确的手机号码！");
        }
    }

    /**
     * Protected so the presenter type can be supplied in one place while still being bound to this
     * activity.
     */
    protected YYSRegisterInfoSubmitPresenter buildPresenter() {
        return new YYSRegisterInfoSubmitPresenter(this);
    }


    /**
     * Runs for 60 000 ms with a tick every 1000 ms, so the button counts down from about 60s to
     * 1s.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUnitFinished) {
            // Skips view updates once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            countingDown = true;
            getCodeTv.setEnabled(false);
            getCodeTv.setTextColor(getResInt(R.color.navigation_false));
            // Integer division truncates, so 59 400 ms remaining shows as "59s".
            CommonUtils.setTextSafely(getCodeTv, millisUnitFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            countingDown = false;
            // Re-enables the button only if the phone field has text, matching what the watcher
            // would have done during the countdown.
            if (codeSendable) {
                getCodeTv.setEnabled(true);
                getCodeTv.setTextColor(getResInt(R.color.white));
                CommonUtils.setTextSafely(getCodeTv, "获取验证码");
            } else {
                getCodeTv.setEnabled(false);
                getCodeTv.setTextColor(getResInt(R.color.navigation_false));
                CommonUtils.setTextSafely(getCodeTv, "获取验证码");
            }
        }
    };


    private void handlePhotoTaken(File photo) {
        // The earlier entry for the same side is removed before the new one is added, so retaking
        // a photo replaces it rather than adding a third entry.
        if (photoSide == 1) {//人脸照面
            Iterator<FileInfoBean> iterator = fileInfos.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getParamName() == "card_img_front") {
                    iterator.remove();
                }
            }
            FileInfoBean fileInfo = new FileInfoBean("card_img_front", photo);
            fileInfos.add(fileInfo);
            // The image is fitted 10 px smaller in each dimension than the measured layout, for
            // example 290 by 190 for a 300 by 200 layout.
            ImageLoadUtils.loadImageSized(mContext, photo, idFaceIv, idFaceWidth - 10, idFaceHeight - 10);
        } else if (photoSide == 2) {//国徽照面
            Iterator<FileInfoBean> iterator2 = fileInfos.iterator();
            while (iterator2.hasNext()) {
                if (iterator2.next().getParamName() == "card_img_back") {
                    iterator2.remove();
                }
            }
            FileInfoBean fileInfo = new FileInfoBean("card_img_back", photo);
            fileInfos.add(fileInfo);
            ImageLoadUtils.loadImageSized(mContext, photo, idBackIv, idFaceWidth - 10, idFaceHeight - 10);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise update getCodeTv after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void receiveStickyEvent(EventBean eventBean) {
        super.receiveStickyEvent(eventBean);
        switch (eventBean.getCode()) {
            // Code 18 carries a GetGuiSdInfoBean; showing its content replaces the placeholder
            // that submitRegister checks for.
            case 18:
                guiSdInfo = (GetGuiSdInfoBean) eventBean.getData();
                addressItv.setTitle2(guiSdInfo.content);
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true makes the base class subscribe this screen to events; without it
        // receiveStickyEvent is never called and the address cannot be filled.
        return true;
    }


    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object saveObj) {

        // Responses are matched by the tag passed with the request; tags other than "sendSms" are
        // ignored here.
        switch (saveObj.toString()) {
            case "sendSms":
                countDownTimer.start();
                break;
        }

    }

    /**
     * Keeps codeSendable in line with whether the phone field is empty and, when no countdown is
     * running, enables or disables the get-code button to match.
     */
    private class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // During a countdown only the flag changes, so typing cannot re-enable the button
            // before onFinish.
            if (!countingDown) {
                if (phoneEtv.getTitle2().length() > 0) {
                    codeSendable = true;
                    getCodeTv.setEnabled(true);
                    getCodeTv.setTextColor(getResInt(R.color.white));
                } else {
                    codeSendable = false;
                    getCodeTv.setEnabled(false);
                    getCodeTv.setTextColor(getResInt(R.color.navigation_false));
                }
            } else {
                if (phoneEtv.getTitle2().length() > 0) {
                    codeSendable = true;
                } else {
                    codeSendable = false;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


}
