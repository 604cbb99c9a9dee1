/*
 * Shows either the user's own invite code or their referrer, read from the current session, with a
 * QR code of the app download address. updateContent picks the text and visible views by type,
 * then starts a background task that encodes the QR bitmap and sets it on the image view. The
 * update, close and copy views all dismiss the dialog first, then act by view id.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.frame.bean.UserInfoBean;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.activity.MMine.UpdateTjrActivity;

/**
 * 二维码提示
 */
public class InviteQrCodeDialog extends BaseDialog {
    @Bind(R.id.inviteCode_tv)
    TextView inviteCodeTv;
    @Bind(R.id.yaoqingCount_tv)
    TextView yaoqingCountTv;
    @Bind(R.id.inviteQrCode_iv)
    ImageView inviteQrCodeIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.aikaCode_tv)
    TextView aikaCodeTv;
    @Bind(R.id.update_tv)
    TextView updateTv;
    /**
     * Kept to launch the update screen, show the failure toast and reach the clipboard after the
     * dialog is dismissed.
     */
    private Context context;

    public InviteQrCodeDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, Gravity.CENTER, true, false);
        this.context = context;
    }

    /**
     * @param type 1邀请 2推荐
     */
    public void updateContent(int type){
        // The title is set before the session check, so it changes even without user data; any
        // type other than 1 gets the referrer title and branch.
        titleTv.setText(type == 1 ? "您的邀请码" : "您的推荐人");
        UserInfoBean userInfo = UserSession.getUserInfo();
        if (userInfo == null || userInfo.data == null){
            return;
        }
        // Type 1 shows the mobile number and invite count; otherwise the invite code shows, and
        // the update link is visible only for level 3 or below, e.g. level 2 shows it while level
        // 4 hides it but keeps its space.
        if (type == 1){
            CommonUtils.setTextSafely(inviteCodeTv, userInfo.data.mobile);
            yaoqingCountTv.setText("您已成功邀请到"+ userInfo.data.zt_num +"人，加油哦~");
            yaoqingCountTv.setVisibility(View.VISIBLE);
            updateTv.setVisibility(View.GONE);

            if (userInfo.data.level > 3){
                aikaCodeTv.setVisibility(View.VISIBLE);
            } else {
                aikaCodeTv.setVisibility(View.INVISIBLE);
            }
        } else {
            CommonUtils.setTextSafely(inviteCodeTv, userInfo.data.invite_code);
            yaoqingCountTv.setVisibility(View.GONE);
            aikaCodeTv.setVisibility(View.INVISIBLE);

            if (userInfo.data.level > 3){
                updateTv.setVisibility(View.INVISIBLE);
            } else {
                updateTv.setVisibility(View.VISIBLE);
            }
        }
        if (!userInfo.data.app_download_url.isEmpty()){
            createQrCode(userInfo.data.app_download_url);
        }
    }

    private void createQrCode(final String url){
        // doInBackground runs off the main thread and onPostExecute on it, so the image view is
        // touched only on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return buildBitmap(params);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                showBitmap(bitmap);
            }

            protected Bitmap buildBitmap(Void... params) {
                // Encodes url at size 400; a null result sends showBitmap to the failure toast.
                return QRCodeEncoder.syncEncodeQRCode(url, 400);
            }

            protected void showBitmap(Bitmap bitmap) {
                if(bitmap != null) {
                    inviteQrCodeIv.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(context, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_qr_code;
    }

    @OnClick({R.id.update_tv, R.id.close_iv, R.id.copyInviteCode_tv})
    public void onViewClicked(View view) {
        // Dismissing first makes every branch close the dialog; the copy branch still reads
        // inviteCodeTv because a dismissed view keeps its text.
        dismiss();
        switch (view.getId()) {
            case R.id.update_tv:
                ActivityJumpUtils.startActivity(context, UpdateTjrActivity.class, null, true, true);
                break;
            case R.id.close_iv:
                break;
            case R.id.copyInviteCode_tv:
                CommonUtils.copyToClipboard(context, CommonUtils.getTextTrimmed(inviteCodeTv));
                break;
        }
    }
}
