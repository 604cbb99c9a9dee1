/*
 * Base activity that gives subclasses one-shot location with a permission check, address
 * geocoding, permission prompts for camera, contacts and calling, social login and web sharing,
 * Alipay and WeChat payment, and photo capture or gallery pick with optional crop and compression.
 * Each public entry point stores its caller's callback in a field and starts an asynchronous SDK
 * call. A listener, a handler or onActivityResult later sends the result back through that stored
 * callback. Only one callback of each kind is held, so a second request of the same kind replaces
 * the first one's receiver. The photo flow is a chain of dialog, permission, capture or pick
 * intent, optional crop intent and then compression, with file names carried between steps in
 * fields.
 */
package com.galrevia.swql.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.IntentUtils;
import com.frame.config.AppConfig;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.PayByAliResult;
import com.galrevia.swql.bean.PayByWechatResult;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.IntentUtil;
import com.galrevia.swql.util.UriPathUtils;
import com.galrevia.swql.util.compress.ImageCompressor;
import com.galrevia.swql.util.callback.AMapLocationCallback;
import com.galrevia.swql.util.callback.AlipayCallback;
import com.galrevia.swql.util.callback.GeocodeCallback;
import com.galrevia.swql.util.callback.LoginCallback;
import com.galrevia.swql.util.callback.PermissionCallback;
import com.galrevia.swql.util.callback.PhotoCallback;
import com.galrevia.swql.view.dialog.TakePhotoDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * @title:第三方统一处理的基类
 * @describe: 高德地图、权限相关、友盟授权与分享、支付宝支付、微信支付、拍照与相册相关
 */

public abstract class BaseThirdPartyActivity extends BaseActivity {

    /**
     * WeChat API handle created in onCreate; thirdPartyWechatPayTo dereferences it, so it must not
     * be called before onCreate has run.
     */
    private IWXAPI api;
    /**
     * The current one-shot location client. getLocation destroys any previous client before
     * replacing it, and onDestroy releases the last one.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set by getLocation and read by mAMapLocationListener, whose null checks cover fixes that
     * arrive when no request has set it.
     */
    private AMapLocationCallback mIAMapLocation = null;//第三方地图回调
    /**
     * Set by thirdPartyLoginTo just before the request and read by each authListener event.
     */
    private LoginCallback mIThirdParty = null;//第三方授权回调
    /**
     * Set by thirdPartyAlipayTo and read on the main thread by mHandler once the pay thread posts
     * its result.
     */
    private AlipayCallback mIThirdPartyPay = null;

    /**
     * Message what value that tags the payment result; mHandler ignores every other value.
     */
    private final int SDK_ALIPAY_FLAG = 1;//支付宝支付结果的消息标识


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per activity instance, before any payment call can reach api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for the photo flow, so backing out of the camera, gallery
        // or crop screen fires no photo callback; the share SDK below still receives every result.
        if (resultCode != RESULT_CANCELED) {
            // The request code picks the photo step: capture goes on to crop or compression, pick
            // resolves the gallery Uri first, and crop goes straight to compression.
            if (requestCode == TAKE_REQUEST_CODE) {
                takePhotoResult();
            } else if(requestCode==SELECT_REQUEST_CODE){
                pickPhotoResult(data);
            } else if(requestCode==CROP_REQUEST_CODE){
                cropPhotoResult();
            }
        }
        // Forwarded for every request code, including the photo ones, so login and share flows
        // started through UMShareAPI receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK keep its state when the activity is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Releases the location client and the share SDK resources tied to this activity.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        UMShareAPI.get(this).release();

    }

    /**
     * 申请定位权限
     *
     * @param mIPermission    权限申请回调
     * @param mIAMapLocation  地图定位回调
     * @param isGotoSettings 是否去跳转到应用管理界面
     */
    @SuppressLint("CheckResult")
    public void permissionLocation(PermissionCallback mIPermission, AMapLocationCallback mIAMapLocation, boolean isGotoSettings) {
        // Both location permissions come back as one combined result, which lands in exactly one
        // of three branches: granted, still askable (rationale), or denied with no rationale.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // With permission granted but GPS off, only the location callback hears of
                        // it through openGPSFail; permissionSuccess is not called and no location
                        // request starts.
                        if (CommonUtils.isGpsEnabled(mContext)) {
                            mIPermission.permissionSuccess();
                            getLocation(mIAMapLocation);
                        }else {
                            mIAMapLocation.openGPSFail();
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        mIPermission.permissionRefuse();
                        ToastUtil.show(mContext, "定位权限被拒绝了哦！");
                    } else {
                        // Unlike the rationale branch, this permanent-denial branch never calls
                        // permissionRefuse, whichever way isGotoSettings goes.
                        if (isGotoSettings){
                            CommonUtils.showLocationPermissionTips(mContext);
                            requestAgain = true;
                        }else {
                            ToastUtil.show(mContext,"定位权限未开启哦！");
                        }
                    }
                });
    }

    /**
     * 单次定位获取当前位置
     *
     * @param mIAMapLocation 地图定位回调
     */
    private void getLocation(AMapLocationCallback mIAMapLocation) {
        // Stored before the client starts, so the asynchronous listener reports to the callback of
        // this request.
        this.mIAMapLocation = mIAMapLocation;
        // Destroying the old client keeps at most one alive, so repeated calls do not leave
        // earlier clients delivering fixes.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //单次定位
        mLocationOption.setOnceLocation(true);
        // Options are applied before startLocation; with once-location set, each start delivers a
        // single fix to the listener.
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 地理编码【根据地址获取坐标】
     *
     * @param mContext    上下文
     * @param addr        地址
     * @param mIGeocoding 地理编码回调
     */
    public void geocodeSearch(Context mContext, String addr, GeocodeCallback mIGeocoding) {
        // Every branch of onGeocodeSearched dismisses this dialog before doing anything else.
        showLoadingDialog(null);
        GeocodeSearch geocoding = new GeocodeSearch(mContext);
        geocoding.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only result code 1000 with a non-empty address list reaches onGeocodeSuccess.
                // Every failure shows the same toast, and mIGeocoding is never told about it.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        dismissLoadingDialog();
                        mIGeocoding.onGeocodeSuccess(geocodeResult);
                    } else {
                        dismissLoadingDialog();
                        ToastUtil.show(mContext, "地址编码失败");
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.show(mContext, "地址编码失败");
                }
            }
        });
        // addr is passed as both GeocodeQuery arguments; the search runs asynchronously and
        // answers through the listener set above.
        geocoding.getFromLocationNameAsyn(new GeocodeQuery(addr, addr));
    }

    /**
     * 动态申请授权拍照的相关权限
     *
     * @param mIPermission 权限申请回调
     */
    @SuppressLint("CheckResult")
    public void permissionCamera(PermissionCallback mIPermission) {
        // Storage and camera permissions are requested together. Only the granted branch reaches
        // the callback, so callers of this method never get permissionRefuse.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        )
                .subscribe(permission -> {
                    if (permission.granted) {
                        mIPermission.permissionSuccess();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(mContext, "您拒绝了权限申请");
                    } else {
                        CommonUtils.showLocationPermissionTips(mContext);
                    }
                });
    }

    /**
     * 申请查询联系人的权限
     *
     * @param iPermission 权限申请回调
     */
    @SuppressLint("CheckResult")
    public void permissionContacts(PermissionCallback iPermission) {
        // Unlike permissionCamera, both denial branches call permissionRefuse before showing their
        // message.
        rxPermissions
                .requestEachCombined(Manifest.permission.READ_CONTACTS)
                .subscribe(permission -> {
                    if (permission.granted) {
                        iPermission.permissionSuccess();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        iPermission.permissionRefuse();
                        ToastUtil.show(mContext, "您拒绝了权限申请");
                    } else {
                        iPermission.permissionRefuse();
                        CommonUtils.showPermissionTips(mContext, "该功能需要获取您的通讯录，否则无法使用，请单击【确定】按钮前往设置中心进行权限授权。");
                    }
                });
    }

    /**
     * 申请拨打电话的相关权限
     *
     * @param phoneNumber   拨打电话号码
     * @param isSystemCall  是否跳转到系统界面拨打电话
     */
    @SuppressLint("CheckResult")
    public void permissionCallPhone(String phoneNumber, boolean isSystemCall) {
        rxPermissions.requestEachCombined(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // true shows a confirmation dialog through CommonUtils; false starts the
                        // call intent at once.
                        if (isSystemCall) {
                            CommonUtils.showCallDialog(mContext, phoneNumber);
                        } else {
                            mContext.startActivity(IntentUtils.getCallIntent(phoneNumber, true));
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.show(mContext, "您拒绝了权限申请");
                    } else {
                        CommonUtils.showLocationPermissionTips(mContext);
                    }
                });

    }

    /**
     * 友盟第三方授权
     *
     * @param mShareMedia 授权平台
     * @param mIThirdParty 授权回调
     */
    public void thirdPartyLoginTo(SHARE_MEDIA mShareMedia, LoginCallback mIThirdParty) {
        // The config is set on the shared UMShareAPI instance before getPlatformInfo, so it
        // applies to this request.
        UMShareConfig mUMShareConfig = new UMShareConfig();
        mUMShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(mUMShareConfig);
        // Stored before the request, so authListener's onStart can already reach it.
        this.mIThirdParty = mIThirdParty;
        UMShareAPI.get(mContext).getPlatformInfo(mContext, mShareMedia, authListener);
    }

    /**
     * 友盟第三方分享
     *
     * @param mShareMedia 分享平台
     * @param imgUrl  分享的图片，网络连接
     * @param tabUrl 分享的网页
     * @param tabName 分享的网页名称
     * @param tabDesc 分享的信息描述【二级标题】
     */
    public void thirdPartyShareTo(SHARE_MEDIA mShareMedia, String imgUrl, String tabUrl, String tabName, String tabDesc) {
        //未传图片时使用应用图标
        UMImage image;
        // imgUrl must not be null; an empty string falls back to the bundled logo resource.
        if (imgUrl.isEmpty()) {
            image = new UMImage(mContext, R.mipmap.logo);
        } else {
            image = new UMImage(mContext, imgUrl);
        }
        UMWeb web = new UMWeb(tabUrl);
        web.setTitle(tabName);
        web.setThumb(image);
        web.setDescription(tabDesc);

        // Results go to shareListener, which only shows toasts; the caller receives no callback.
        new ShareAction(mContext).setPlatform(mShareMedia)
                .withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * 支付宝支付
     * @param authInfo 支付订单信息
     * @param mIThirdParty 支付回调
     */
    public void thirdPartyAlipayTo(String authInfo, AlipayCallback mIThirdParty)  {
        // Stored before the thread starts so mHandler can find it; a later call overwrites it, and
        // any pending result then reaches the newer callback.
        this.mIThirdPartyPay = mIThirdParty;
        // payV2 blocks until the payment screen returns, so it runs on a worker thread. The result
        // map is posted to mHandler so that the callbacks run on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(authInfo, true);
            Message msg = new Message();
            msg.what = SDK_ALIPAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     * @param data PayByWechatResult
     */
    public void thirdPartyWechatPayTo(PayByWechatResult data){
        // If WeChat is not installed, only a toast is shown. This method has no callback, and the
        // payment outcome is not routed through this class.
        if (api.isWXAppInstalled()){
            PayReq request = new PayReq();
            // Fields are copied from data.data as they are; packageValue is the fixed literal the
            // request carries.
            request.appId = data.data.appid;
            request.partnerId = data.data.mch_id;
            request.prepayId= data.data.prepay_id;
            request.packageValue = "Sign=WXPay";
            request.nonceStr= data.data.nonce_str;
            request.timeStamp= data.data.timeStamp;
            request.sign= data.data.sign;
            api.sendReq(request);
        }else {
            ToastUtil.show(mContext,"请先安装微信哦！");
        }

    }

    /**
     * 授权回调
     */
    private UMAuthListener authListener = new UMAuthListener() {
        // Each event is forwarded to mIThirdParty if one was set. Error and cancel also show a
        // toast whether or not a callback is set.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (mIThirdParty!=null)
                mIThirdParty.onAuthStart();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (mIThirdParty!=null)
                mIThirdParty.onAuthComplete(map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (mIThirdParty!=null)
                mIThirdParty.onAuthError();
            ToastUtil.show(mContext, "授权失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (mIThirdParty!=null)
                mIThirdParty.onAuthCancel();
            ToastUtil.show(mContext, "授权取消");
        }
    };
    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        // Start is ignored; the other three events only show toasts.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show(mContext, "分享失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show(mContext, "分享取消");
        }
    };

    /**
     * 定位回调
     */
    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is dropped without notifying the callback.
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    //停止定位
                    mLocationClient.stopLocation();
                    // Success stops the client before reporting. A failure does not stop it,
                    // reports mapLocationFail, and logs the error code and info.
                    if (mIAMapLocation != null) {
                        mIAMapLocation.mapLocationSuccess(location);
                    }
                } else {
                    if (mIAMapLocation != null) {
                        mIAMapLocation.mapLocationFail();
                    }
                    //定位失败:
                    Log.e("高德地图", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Built with the activity on the main thread, so payment callbacks run there; it turns the
     * posted result map into toasts and callbacks.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALIPAY_FLAG: {
                    // Wraps the result map posted by the thread in thirdPartyAlipayTo.
                    PayByAliResult payResult = new PayByAliResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // The status string picks the branch: 9000 is success, 6001 is cancel, 8000 or
                    // 6004 is pending, and 4000, 6002 or any unlisted value is failure. Every
                    // branch shows a toast, even when no callback is set.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(mContext,"支付成功！");
                        if (mIThirdPartyPay!=null){
                            mIThirdPartyPay.onPaySuccess();
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show(mContext,"支付取消！");
                        if (mIThirdPartyPay!=null){
                            mIThirdPartyPay.onPayCancel();
                        }
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtil.show(mContext,"支付失败！");
                        if (mIThirdPartyPay!=null){
                            mIThirdPartyPay.onPayFail();
                        }
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.show(mContext,"网络连接出错！");
                        if (mIThirdPartyPay!=null){
                            mIThirdPartyPay.onPayFail();
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")
                            || TextUtils.equals(resultStatus, "6004")) {
                        //等待确认
                        ToastUtil.show(mContext,"支付结果未知！");
                        if (mIThirdPartyPay!=null){
                            mIThirdPartyPay.onPayPending();
                        }
                    } else {
                        ToastUtil.show(mContext,"未知支付错误！");
                        if (mIThirdPartyPay!=null){
                            mIThirdPartyPay.onPayFail();
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    //============================================相机/文件管理相关===========================================//
    private String imagePath = AppConfig.PHOTO_DIR;
    /**
     * Given a fresh value in permissionToCamera on each grant and read later by takePhotoResult;
     * cropImageName is built from it, so both belong to the same capture.
     */
    private String imageName = "";
    private String cropImageName = "" ;
    /**
     * Photo result receiver, replaced on each showTakePhotoDialog call.
     */
    private PhotoCallback mIPhotoResult = null;
    //拍照
    private int TAKE_REQUEST_CODE = 10001;
    //相册
    private int SELECT_REQUEST_CODE = 10002;
    //裁剪
    private int CROP_REQUEST_CODE = 10003;
    /**
     * Set per dialog call; takePhotoResult and pickPhotoResult read it to decide whether a crop
     * step comes before compression.
     */
    private boolean isCrop = false ;

    /**
     * 拍照获取图片
     * @param isCrop 是否裁剪
     * @param iPhotoResult 图片结果回调
     */
    public void showTakePhotoDialog(boolean isCrop ,PhotoCallback iPhotoResult ) {
        // Both fields are set before the dialog shows, because the result only arrives much later
        // in onActivityResult.
        this.isCrop = isCrop ;
        this.mIPhotoResult = iPhotoResult;
        TakePhotoDialog mTakePhotoDialog = new TakePhotoDialog(mContext);
        mTakePhotoDialog.setClickListeners(new int[]{R.id.tv_take_photo, R.id.tv_pick_photo, R.id.tv_cancle}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before branching, so cancel, which matches neither id, just closes the
                // dialog.
                mTakePhotoDialog.dismiss();
                int i1 = v.getId();
                if (i1 == R.id.tv_take_photo) {
                    //申请拍照的相关权限
                    permissionToCamera(0);
                } else if (i1 == R.id.tv_pick_photo) {
                    //从相册选择
                    permissionToCamera(1);
                }
            }
        });
        mTakePhotoDialog.show();
    }

    /**
     * 相机相关权限的申请
     *
     * @param source 0--拍照 1--相册
     */
    private void permissionToCamera(int source) {
        permissionCamera(new PermissionCallback() {
            @Override
            public void permissionSuccess() {
                // Names come from the current millis; for example, 1234 gives 1234.png and
                // crop1234.png.
                imageName = System.currentTimeMillis() + ".png";
                cropImageName = "crop" + imageName ;
                // Capture writes to a file created under imagePath; a gallery pick returns a Uri
                // that pickPhotoResult resolves later.
                if (source == 0) {
                    //拍照
                    startActivityForResult(IntentUtil.getTakePhotoIntent(UriPathUtils.createFolderFile(imagePath, imageName)), TAKE_REQUEST_CODE);
                } else if (source == 1) {
                    //相册
                    startActivityForResult(IntentUtil.getPickPhotoIntent(), SELECT_REQUEST_CODE);
                }
            }

            // A refusal ends the flow silently, and the photo callback is not told.
            @Override
            public void permissionRefuse() {
            }
        });
    }

    /**
     *  拍照获取照片
     */
    private void takePhotoResult() {
        // Rebuilds the same path from imageName, so imageName must not change between launching
        // the camera and this result.
        File imgFile = UriPathUtils.createFolderFile(imagePath, imageName);
        if (isCrop) {
            // The crop step reads the captured file and writes to cropImageName, then finishes in
            // cropPhotoResult.
            startActivityForResult(IntentUtil.getCropIntent(imgFile, UriPathUtils.createFolderFile(imagePath, cropImageName)), CROP_REQUEST_CODE);
        } else {
            // The path string joins imagePath and the name by plain concatenation, so imagePath is
            // expected to end with a separator for it to match imgFile.
            compressTheImg(imgFile, imagePath+imageName);
        }
    }

    /**
     * 选择相册照片
     * @param data 相册返回的数据
     */
    private void pickPhotoResult(Intent data) {
        // A null Intent is ignored, and no callback is fired.
        if (data != null) {
            Uri uri = data.getData();
            // The gallery Uri is resolved to a file path; without cropping, that same path is also
            // passed on as the source path.
            File orignalImg = new File(UriPathUtils.getRealPathFromUri(mContext, uri));
            if (isCrop) {
                startActivityForResult(IntentUtil.getCropIntent(orignalImg, UriPathUtils.createFolderFile(imagePath, cropImageName)), CROP_REQUEST_CODE);
            }else {
                compressTheImg(orignalImg, UriPathUtils.getRealPathFromUri(mContext, uri));
            }
        }
    }

    /**
     * 裁剪之后的图片
     */
    private void cropPhotoResult() {
        // Reads the crop file named in permissionToCamera, which the crop activity has written by
        // the time this runs.
        compressTheImg(UriPathUtils.createFolderFile(imagePath, cropImageName), imagePath+cropImageName);
    }

    /**
     * 压缩图片
     * @param imgFile   原始图片
     * @param imagePath 原始路径
     */
    private void compressTheImg(File imgFile ,String imagePath) {
        // Compresses into a new file named cp plus the current millis; the imagePath parameter
        // here shadows the field of the same name.
        File compressedImage ;
        try {
            compressedImage = new ImageCompressor(mContext).compressToFile(imgFile,
                    "cp" + System.currentTimeMillis() + ".png");
            // The callback receives the compressed file only when it exists; a missing file or an
            // IOException makes it fall back to the original. The path argument is always the source path, not
            // the compressed file's.
            if (compressedImage.exists()) {
                if (mIPhotoResult != null) {
                    mIPhotoResult.onPhotoResult(compressedImage, imagePath);
                }
            }else {
                if (mIPhotoResult != null) {
                    mIPhotoResult.onPhotoResult(imgFile, imagePath);
                }
            }
        } catch (IOException e) {
            if (mIPhotoResult != null) {
                mIPhotoResult.onPhotoResult(imgFile, imagePath);
            }
        }
    }

}
