/*
 * Asks the server for a newer app build and, when one exists, shows its version and notes with a
 * button that installs or downloads the package. checkVersion sends the request. handleResponse
 * compares the server's v_code with the installed version code, then fills and shows the dialog,
 * locking it open when the update is forced. Tapping update dismisses the dialog and requests
 * storage permissions; on grant it either installs an already downloaded file or starts
 * DownloadIntentService. The dialog is also the request's ResponseCallback and writes
 * AppContext.isCheckVersion as results arrive.
 */
package com.galrevia.swql.view.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.frame.bean.BaseBean;
import com.frame.config.AppConfig;
import com.frame.base.BaseContract;
import com.frame.mvp.ResponseCallback;
import com.frame.util.ToastUtil;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.bean.VersionUpdateBean;
import com.galrevia.swql.service.DownloadIntentService;
import com.galrevia.swql.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class VersionUpdateDialog extends BaseDialog implements ResponseCallback<BaseBean> {
    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.versionCode_tv)
    TextView versionCodeTv;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.update_tv)
    TextView updateTv;
    protected LoadingDialog loadingDialog;
    private Context context;
    private VersionUpdateBean versionBean;
    /**
     * Set by each checkVersion call; when true, the request shows no loading dialog and an
     * up-to-date result produces no toast.
     */
    private boolean silentCheck;

    public VersionUpdateDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, Gravity.CENTER, true, false);
        this.context = context;
    }

    private void setVersionText(String version) {
        CommonUtils.setTextSafely(versionCodeTv, version);
    }

    private void setContentText(String content) {
        CommonUtils.setTextSafely(contentTv, content);
    }

    private void hideCancelButton() {
        cancelIv.setVisibility(View.GONE);
    }

    public void checkVersion(boolean silent) {
        this.silentCheck = silent;
        new BaseContract.RequestBuilder(this)
                .setDialogType(silent ? BaseContract.RequestDialogType.NONE : BaseContract.RequestDialogType.DIALOG)
                .addQueryParam("type", 0)
                .build()
                .get(ApiUrls.UserApi.version, VersionUpdateBean.class);
    }

    private void downloadApk(Context context, String downloadUrl, String verison) {
        // Either connection state passes; with no network only a toast is shown. The service's
        // static flag then blocks a second download while one is running.
        if (NetworkUtils.isWifiConnected() || NetworkUtils.isConnected()) {
            if (DownloadIntentService.isDownloading) {
                ToastUtil.show(context, "已经在下载啦！");
                return;
            }
            // The file name is a fixed prefix plus the version string passed in, which the update
            // button fills with v_code, so v_code 12 gives a name ending in V12. A file already at
            // that path is installed without downloading again.
            String filePath = AppConfig.FILE_DIR+"安装包/";
            String fileName = "凡租客V" + verison;
            File file = new File(filePath + fileName);
            if (file.exists()) {
                AppUtils.installApp(file);
            } else {
                ToastUtil.show(context, "下载中...");
                // The extras give the service its url, a fixed download id of 1, the target folder
                // and the file name.
                Intent intent = new Intent(context, DownloadIntentService.class);
                intent.putExtra("download_url", downloadUrl);
                intent.putExtra("download_id", 1);
                intent.putExtra("download_filepath", filePath);
                intent.putExtra("download_filename", fileName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startService(intent);
            }
        } else {
            ToastUtil.show(context, "网络开小差，无法下载更新！");
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission(FragmentActivity activity, String downUrl, String verison) {
        // requestEachCombined emits one result covering both permissions, which counts as granted
        // only if both are.
        new RxPermissions(activity).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    // The update button dismissed the dialog before asking, so for a forced update
                    // a refusal reopens it and updating cannot be skipped.
                    if (!permission.granted && versionBean.data.is_force == 1) {
                        show();
                    }
                    if (permission.granted) {//同意授权
                        downloadApk(activity, downUrl, verison);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(activity, "您拒绝了存储权限申请，无法下载更新！");
                    } else {
                        CommonUtils.showLocationPermissionTips(activity);
                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {
        versionBean = (VersionUpdateBean) data;
        // Any successful response sets the flag to 2; showBeanMessage and logNetError reset it to
        // 0.
        AppContext.isCheckVersion = 2;
        if (versionBean.data != null) {
            // With installed version code 10 and server v_code 11, the dialog is filled and shown;
            // an installed code of 11 or higher gives the up-to-date toast unless the check is
            // silent.
            if (AppUtils.getAppVersionCode() < versionBean.data.v_code) {
                // Notes arrive as one string with # between lines; "Fixes#Speed" becomes "Fixes"
                // and "Speed", each followed by a newline.
                String[] descArr = versionBean.data.desc.split("#");
                StringBuffer buffer = new StringBuffer();
                for (String s : descArr) {
                    buffer.append(s);
                    buffer.append("\n");
                }
                // is_force equal to 1 blocks back-press and outside-tap cancelling and hides the
                // close icon, leaving update as the only way out; any other value keeps all three
                // exits.
                setCancelable(versionBean.data.is_force != 1);
                setCanceledOnTouchOutside(versionBean.data.is_force != 1);
                if (versionBean.data.is_force == 1) {
                    hideCancelButton();
                }
                setVersionText("ver." + versionBean.data.new_v);
                setContentText(buffer.toString());
                show();
            } else if (!silentCheck) {
                ToastUtil.show(context, "当前版本为最新版本");
            }
        } else if (!silentCheck) {
            ToastUtil.show(context, "当前版本为最新版本");
        }
    }

    @Override
    public void showBeanMessage(BaseBean data, Object tag) {
        AppContext.isCheckVersion = 0;
        ToastUtil.show(context, data.msg);
    }

    @Override
    public void handleOutToLogin(BaseBean data, Object tag) {

    }

    @Override
    public void logNetError(Throwable e, Object tag) {
        AppContext.isCheckVersion = 0;
    }

    @Override
    public void handleOutToLoginWithMsg(BaseBean data, Object tag, int code) {

    }

    @Override
    public void showNetworkErrorView() {

    }

    @Override
    public void showLoadingDialog(Object tipText) {
        // The label is chosen as in the validate-phone dialog: null, a String, a string resource
        // id, or the default for other types. A single LoadingDialog is created lazily and reused.
        String text = "玩命加载中...";
        if (tipText == null) {
            text = "请求中...";
        } else if (tipText instanceof String) {
            text = (String) tipText;
        } else if (tipText instanceof Integer) {
            text = context.getResources().getString((Integer) tipText);
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTipText(text);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showContentView() {

    }

    @OnClick({R.id.cancel_iv, R.id.update_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_iv://关闭
                dismiss();
                break;
            case R.id.update_tv://立即更新
                dismiss();
                // The cast requires the dialog to be created with a FragmentActivity context.
                // versionBean is filled in handleResponse, which is what shows the dialog, and the
                // version handed on is v_code rather than new_v.
                requestStoragePermission((FragmentActivity) context, versionBean.data.path, versionBean.data.v_code + "");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_version_update;
    }
}
