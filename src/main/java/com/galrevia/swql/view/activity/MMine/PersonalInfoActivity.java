/*
 * Shows and edits the signed-in account's profile. It picks one of three panels from UserSession's
 * user type string and fills that panel from the cached UserInfoBean. Taps on editable rows open
 * an editor screen, a date picker or a photo dialog. Every change goes through
 * PersonalInfoPresenter, and the new value is first stored in a field (nickName, gender, birthday,
 * mechatDesc, files) so that handleResponse can show it when the reply with the matching tag
 * arrives. Any reply marks the screen dirty, and onDestroy then posts a sticky EventBus event
 * carrying the latest avatar URL and nickname.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.FileInfoBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.presenter2.PersonalInfoPresenter;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.dialog.TimePickerDialog;
import com.galrevia.swql.widget.CircleImageView;
import com.galrevia.swql.widget.IconTextView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonalInfoActivity extends BaseRequestActivity {

    /**
     * PersonalInfoActivity$$ViewBinder fills these fields with the views that carry these ids.
     * They are package-private so the binder can assign them.
     */
    @Bind(R.id.userIcon_civ)
    CircleImageView userIconCiv;
    @Bind(R.id.userIcon_rl)
    RelativeLayout userIconRl;
    @Bind(R.id.userName_itv)
    IconTextView userNameItv;
    @Bind(R.id.nickName_itv)
    IconTextView nickNameItv;
    @Bind(R.id.sex_itv)
    IconTextView sexItv;
    @Bind(R.id.birthday_itv)
    IconTextView birthdayItv;
    @Bind(R.id.userInfo_ll)
    LinearLayout userInfoLl;
    @Bind(R.id.mechatIcon_civ)
    CircleImageView mechatIconCiv;
    @Bind(R.id.mechatIcon_rl)
    RelativeLayout mechatIconRl;
    @Bind(R.id.mechatName_itv)
    IconTextView mechatNameItv;
    @Bind(R.id.mechatFaRen_itv)
    IconTextView mechatFaRenItv;
    @Bind(R.id.mechatZhiZhao_itv)
    IconTextView mechatZhiZhaoItv;
    @Bind(R.id.mechatAddress_itv)
    IconTextView mechatAddressItv;
    @Bind(R.id.mechatQQ_itv)
    IconTextView mechatQQItv;
    @Bind(R.id.mechatDesc_itv)
    IconTextView mechatDescItv;
    @Bind(R.id.mechatInfo_ll)
    LinearLayout mechatInfoLl;
    @Bind(R.id.yysIcon_civ)
    CircleImageView yysIconCiv;
    @Bind(R.id.yysName_itv)
    IconTextView yysNameItv;
    @Bind(R.id.yysPhone_itv)
    IconTextView yysPhoneItv;
    @Bind(R.id.yysTime_itv)
    IconTextView yysTimeItv;
    @Bind(R.id.yysInfo_ll)
    LinearLayout yysInfoLl;
    /**
     * newPresenter returns a PersonalInfoPresenter unless a subclass overrides it, and every cast
     * of presenter below depends on that.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Type "0" shows the user panel, "1" the mechat panel and "2" the yys panel. Any other
        // value matches no case, so no title is set and no panel is made visible here.
        switch (UserSession.getUserType()) {
            case "0":
                initTitleBar("个人资料");
                userInfoLl.setVisibility(View.VISIBLE);
                break;
            case "1":
                initTitleBar("商家资料");
                mechatInfoLl.setVisibility(View.VISIBLE);
                break;
            case "2":
                initTitleBar("运营商资料");
                yysInfoLl.setVisibility(View.VISIBLE);
                break;
        }
        //启动时加载用户数据
        loadUserInfo();
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Handles the six clickable rows wired by the binder. Editor launches pass a mode number that
     * later comes back as the result code in onActivityResult: 1 for nickname, 2 for gender and 3
     * for the mechat description.
     */
    @OnClick({R.id.birthday_itv, R.id.mechatDesc_itv, R.id.mechatIcon_rl, R.id.nickName_itv, R.id.sex_itv,R.id.userIcon_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birthday_itv:
                showBirthdayPicker();
                break;
            // The placeholder text that fillMechatInfo sets is mapped back to an empty string, so
            // the editor never opens pre-filled with the hint.
            case R.id.mechatDesc_itv:
                //主营特点
                EditInfoActivity.start(mContext, 3, "", -1, mechatDescItv.getTitle2Text().equals("填写主营特点") ? "" : mechatDescItv.getTitle2Text());
                break;
            case R.id.mechatIcon_rl:
                //商户图标
                showTakePhotoDialog(true, (targetFile, imageName) -> {
                    // Only the chosen file is used, not the image name. Both icon rows share this
                    // path, and handleResponse later decides by user type which image view shows
                    // the result.
                    uploadAvatar(targetFile);
                });
                break;
            // As with the description, the literal placeholder is treated as an empty nickname.
            case R.id.nickName_itv:
                //昵称
                EditInfoActivity.start(mContext, 1, nickNameItv.getTitle2Text().equals("填写昵称") ? "" : nickNameItv.getTitle2Text(), -1, "");
                break;
            // Passes the current gender field, which is 1 unless changed, and leaves the text
            // arguments empty.
            case R.id.sex_itv:
                //性别
                EditInfoActivity.start(mContext, 2, "", gender, "");
                break;
            case R.id.userIcon_rl:
                //用户头像
                showTakePhotoDialog(true, (targetFile, imageName) -> {
                    uploadAvatar(targetFile);
                });
                break;
        }
    }

    private void loadUserInfo() {
        UserInfoBean userInfoBean = UserSession.getUserInfo();
        // Nothing is filled when no user info is cached or its data is null. Type "2" also fills
        // nothing.
        if (userInfoBean != null && userInfoBean.data != null) {
            switch (UserSession.getUserType()) {
                case "0":
                    fillUserInfo(userInfoBean);
                    break;
                case "1":
                    fillMechatInfo(userInfoBean);
                    break;
                case "2":
                    break;
            }
        }
    }

    /**
     * Asks ImageUrlUtils for a 43 by 43 WebP variant of the avatar in fill mode, then loads it
     * into the user icon.
     */
    private void fillUserInfo(UserInfoBean userInfoBean) {
        //加载头像
        ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 43.0F, 43.0F, userInfoBean.data.avatar), userIconCiv);
        userNameItv.setTitle2(userInfoBean.data.real_name);
        nickNameItv.setTitle2(userInfoBean.data.nickname);
        // Stores the cached gender so that a later tap on the sex row and the updateSex reply
        // start from it. Only 1 and 2 set a label; any other value leaves the row unchanged.
        gender = userInfoBean.data.gender;
        switch (gender) {
            case 1:
                sexItv.setTitle2("男");
                break;
            case 2:
                sexItv.setTitle2("女");
                break;
        }
        birthdayItv.setTitle2(userInfoBean.data.birthday);
    }

    private void fillMechatInfo(UserInfoBean userInfoBean) {
        //加载头像
        ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 43.0F, 43.0F, userInfoBean.data.avatar), mechatIconCiv);
        //填充商户信息
        if (userInfoBean.data.b_info != null) {
            // The mechat rows are filled only when b_info is present; otherwise they keep their
            // layout text.
            mechatNameItv.setTitle2(userInfoBean.data.b_info.company_name);
            mechatFaRenItv.setTitle2(userInfoBean.data.b_info.legal_person);
            mechatZhiZhaoItv.setTitle2(userInfoBean.data.b_info.b_code);
            mechatAddressItv.setTitle2(userInfoBean.data.b_info.address_name);
            mechatQQItv.setTitle2(userInfoBean.data.b_info.qq);
            // mechatDesc is also kept in a field. An empty description shows the placeholder,
            // which onViewClicked later turns back into empty text.
            mechatDesc = userInfoBean.data.b_info.describe;
            if (!mechatDesc.isEmpty()) {
                mechatDescItv.setTitle2(mechatDesc);
            } else {
                mechatDescItv.setTitle2("填写主营特点");
            }
        }
    }

    /**
     * 生日
     */
    private void showBirthdayPicker() {
        // The dialog is shown for year, month and day only, and the chosen Date goes to
        // onBirthdaySelected.
        TimePickerDialog mDialogAll = new TimePickerDialog(mContext, (Date date, View view) -> onBirthdaySelected(date, view));
        mDialogAll.show(TimePickerView.Type.YEAR_MONTH_DAY);
    }

    private void onBirthdaySelected(Date date, View view) {
        // The formatted string is kept in birthday so that the updateBirthday reply shows exactly
        // what was sent. The row text does not change until that reply arrives.
        birthday = DateUtils.formatDate(date, "yyyy-MM-dd");
        ((PersonalInfoPresenter) presenter).updateBirthday(birthday);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1001 are read. The result code tells which field the
        // editor changed and matches the mode passed in onViewClicked.
        if (requestCode == 1001) {
            switch (resultCode) {
                case 1:
                    //昵称
                    nickName = data.getStringExtra("nickName");
                    ((PersonalInfoPresenter) presenter).updateNickname(nickName);
                    break;
                // A missing sexType extra falls back to 1.
                case 2:
                    //性别
                    gender = data.getIntExtra("sexType", 1);
                    ((PersonalInfoPresenter) presenter).updateSex(gender);
                    break;
                // As in the other two cases, the value is only stored here, and handleResponse
                // updates its row.
                case 3:
                    //描述
                    mechatDesc = data.getStringExtra("mechatDesc");
                    ((PersonalInfoPresenter) presenter).updateMechatDesc(mechatDesc);
                    break;
            }
        }
    }

    /**
     * Pending avatar upload list. It is replaced before each upload and cleared when an
     * "updateAvatar" reply arrives.
     */
    private List<FileInfoBean> files = new ArrayList<>();

    /**
     * Stays empty until an updateAvatar reply arrives. onDestroy sends it as the part before the
     * separator, so that part is empty when no avatar was changed.
     */
    private String avatarUrl = "";

    /**
     * Shared by the user and merchant icon rows. Starts a fresh list with the file and sends it.
     */
    private void uploadAvatar(File localFile) {
        // Marks the local file as an image part of the upload.
        FileInfoBean avatarFile = new FileInfoBean("image", localFile);
        files = new ArrayList<>();
        files.add(avatarFile);
        ((PersonalInfoPresenter) presenter).updateAvatar(files);
    }

    /**
     * Builds the presenter with this activity as its view, so its replies come back through
     * handleResponse.
     */
    protected PersonalInfoPresenter newPresenter() {
        return new PersonalInfoPresenter(this);
    }

    /**
     * Hold the pending values sent to the presenter. handleResponse displays them, so each one
     * must be set before its update call. nickName also feeds the event posted in onDestroy.
     */
    private String nickName = "", birthday = "", mechatDesc = "";
    /**
     * Stays 1 when no user info has been loaded.
     */
    private int gender = 1;

    /**
     * Replies are told apart only by tag. An unknown tag changes no view but still marks the
     * screen dirty.
     */
    @Override
    public void handleResponse(BaseBean bean, BaseContract.ResponseListener listener, Object tag) {
        dirty = true;
        switch (tag.toString()) {
            // Takes the reply's data as the new avatar URL; the cast expects a StringDataBean for
            // this tag.
            case "updateAvatar":
                //修改头像
                avatarUrl = ((StringDataBean) bean).data;
                //区分用户类型加载用户图标
                switch (UserSession.getUserType()) {
                    // Type "0" shows the new avatar in the user icon and "1" in the mechat icon;
                    // other types only store the URL.
                    case "0":
                        ImageLoadUtils.loadImage(mContext, avatarUrl, userIconCiv);
                        break;
                    case "1":
                        ImageLoadUtils.loadImage(mContext, avatarUrl, mechatIconCiv);
                        break;
                }
                files.clear();
                break;
            case "updateNickname":
                //昵称
                nickNameItv.setTitle2(nickName);
                break;
            // Any gender other than 1 is shown with the second label.
            case "updateSex":
                //性别
                sexItv.setTitle2(gender == 1 ? "男" : "女");
                break;
            case "updateBirthday":
                //生日
                birthdayItv.setTitle2(birthday);
                break;
            case "updateMechatDesc":
                //主营特点
                mechatDescItv.setTitle2(mechatDesc);
                break;
        }
    }

    /**
     * Set by every handleResponse call and read only in onDestroy. It stays false when the screen
     * closes without any reply, and then no event is posted.
     */
    private boolean dirty = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dirty) {
            // Joins the avatar URL and nickname with the literal #fenge# separator. For example,
            // after only a nickname change to Amy the text is #fenge#Amy, and after only an avatar
            // upload the nickname part is empty.
            String info = avatarUrl + "#fenge#" + nickName;
            // postSticky keeps this event for subscribers that register later, so a screen that
            // resumes after this one closes can still read the change.
            EventBus.getDefault().postSticky(new EventBean(3, info));
        }
    }
}
