/*
 * Fragment base that wraps third-party services for subclasses: AMap one-shot location and address
 * geocoding, runtime permission requests through the inherited rxPermissions, UMeng login and web
 * sharing, and Alipay and WeChat payment. Most services follow one shape: a public method stores
 * the caller's callback in a field and starts an asynchronous request, and a listener or handler
 * field later reads that field and reports back, often with a toast. Each service keeps one
 * callback field, so a second request made before the first answers sends any later answer to the
 * newer callback. The WeChat API object exists only after onCreate.
 */
package com.galrevia.swql.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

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
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.PayByAliResult;
import com.galrevia.swql.bean.PayByWechatResult;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.callback.AlipayCallback;
import com.galrevia.swql.util.callback.GeocodeCallback;
import com.galrevia.swql.util.callback.LocationCallback;
import com.galrevia.swql.util.callback.LoginCallback;
import com.galrevia.swql.util.callback.PermissionCallback;
import com.tbruyelle.rxpermissions2.Permission;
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

import java.util.Map;

public abstract class BaseThirdPartyFragment extends BaseFragment {
    // 高德地图相关
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private LocationCallback locationCallback = null;
    private final int locationType = 1;
    // 微信相关
    private IWXAPI wxApi;
    // 友盟相关
    private LoginCallback loginCallback = null;
    // 阿里支付相关
    private AlipayCallback payCallback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // wxApi is created here, so payWechat may only be called after onCreate has run.
        super.onCreate(savedInstanceState);
        // 获取微信IWXAPI实例
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onDestroyView() {
        // Releases the AMap client when the view is torn down; a later requestLocation builds a
        // fresh client in startLocation instead of reusing this one.
        super.onDestroyView();
        if(locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * 请求定位权限并开始单次定位
     */
    @SuppressLint("CheckResult")
    public void requestLocation(PermissionCallback callback, final LocationCallback locationCallback,final boolean showSetting) {
        // requestEachCombined emits one Permission for both location permissions: granted only
        // when both are granted, with shouldShowRequestPermissionRationale set when at least one
        // denial can still be asked again.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                     .subscribe(permission -> onLocationPermission(callback, locationCallback, showSetting, permission));
    }

    private void onLocationPermission(PermissionCallback callback, LocationCallback locationCallback,final boolean showSetting, Permission permission) throws Exception {
        // With permission granted but GPS switched off, permissionSuccess is not called and only
        // openGPSFail is reported; location starts only when both checks pass.
        if(permission.granted) {
            if(CommonUtils.isGpsEnabled(activity)) {
                callback.permissionSuccess();
                startLocation(locationCallback);
            } else {
                locationCallback.openGPSFail();
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
            callback.permissionRefuse();
            ToastUtil.show(activity, "定位权限被拒绝了哦！");
        } else {
            // 用户拒绝了该权限，并且选中『不再询问』
            if(showSetting)  {
                CommonUtils.showLocationPermissionTips(activity);
                requestAgain = true;
            } else {
                ToastUtil.show(activity, "定位权限未开启哦！");
            }
        }
    }

    private void startLocation(LocationCallback locationCallback) {
        // Stored before the client starts so that locationListener can read it when the fix
        // arrives.
        this.locationCallback = locationCallback;
        // An earlier client is destroyed first, so repeated calls leave at most one client running
        // with this request's listener.
        if(locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(activity);
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // 只定位一次
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is dropped with no callback at all. Error code 0 is the success
            // path, and the client is stopped explicitly even though it was set to locate once.
            if (null != location) {
                if(location.getErrorCode() == 0) {
                    locationClient.stopLocation();
                    if(locationCallback != null) {
                        locationCallback.mapLocationSuccess(location);
                    }
                } else {
                    // Any non-zero error code reports mapLocationFail and logs the code with its
                    // message; the client is not stopped on this path.
                    if(locationCallback != null) {
                        locationCallback.mapLocationFail();
                    }
                    Log.e("高德地图", "location Error, ErrCode:"+location.getErrorCode() + ", errInfo:"+location.getErrorInfo());
                }
            }
        }
    };

    /**
     * 高德地图根据地址解析成经纬度
     */
    public void geocodeAddress(Context context, String address, GeocodeCallback callback) {
        // The loading dialog shown here is dismissed on every result path inside
        // onGeocodeSearched, so the caller has nothing to dismiss.
        showLoadingDialog(null);
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {}

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Only rCode 1000 with a non-empty address list reaches onGeocodeSuccess; every
                // other outcome just toasts, so the callback only ever sees successes.
                if(rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        dismissLoadingDialog();
                        callback.onGeocodeSuccess(result);
                    } else {
                        dismissLoadingDialog();
                        ToastUtil.show(context, "地址编码失败");
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.show(context, "地址编码失败");
                }
            }
        });
        // The address is passed both as the place name and as the city argument of GeocodeQuery.
        GeocodeQuery query = new GeocodeQuery(address, address);
        // 异步地理编码请求
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 动态权限申请
     */
    @SuppressLint("CheckResult")
    public void requestStoragePermission(PermissionCallback callback) {
        // One combined result covers storage and camera; permissionSuccess runs only when all
        // three are granted, and a refusal calls no callback.
        rxPermissions.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                     .subscribe(permission -> onStoragePermission(callback, permission));
    }

    private void onStoragePermission(PermissionCallback callback, Permission permission) throws Exception {
        if(permission.granted) {
            callback.permissionSuccess();
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
            ToastUtil.show(activity.getApplicationContext(), "您拒绝了权限申请");
        } else {
            // 用户拒绝了该权限，并且选中『不再询问』
            CommonUtils.showLocationPermissionTips(activity);
        }
    }

    /**
     * 拨打电话
     */
    @SuppressLint("CheckResult")
    public void callPhone(String telephoneNumber, boolean isreal) {
        rxPermissions.requestEachCombined(Manifest.permission.CALL_PHONE)
                     .subscribe(permission -> onCallPermission(isreal, telephoneNumber, permission));
    }

    private void onCallPermission(boolean isreal,String telephoneNumber, Permission permission) throws Exception {
        // When isreal is true, a granted permission first asks in a dialog, as the activities'
        // permissionCallPhone does for a system call.
        if(permission.granted){
            // With isreal false no dialog is shown and the call intent is started from the host
            // activity at once.
            if(!isreal) {
                activity.startActivity(IntentUtils.getCallIntent(telephoneNumber, true));
            } else {
                CommonUtils.showCallDialog(activity, telephoneNumber);
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            // A refusal that can still be asked again only toasts; a permanent refusal shows the
            // settings tip instead.
            ToastUtil.show(activity, "您拒绝了权限申请");
        } else {
            CommonUtils.showLocationPermissionTips(activity);
        }
    }

    // 第三方授权登录
    public void authorize(final SHARE_MEDIA plat, LoginCallback authCallback) {
        // The config is set on the shared UMShareAPI before getPlatformInfo, so it applies to this
        // request; authListener then reports through loginCallback.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        loginCallback = authCallback;
        UMShareAPI.get(activity).getPlatformInfo(activity, plat, authListener);
    }

    /**
     * 获取授权回调
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            if(loginCallback != null) {
                loginCallback.onAuthStart();
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权成功的回调
            if(loginCallback != null) {
                // data is the platform's user-info map, passed on unchanged.
                loginCallback.onAuthComplete(data);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权失败的回调
            if(loginCallback != null) {
                loginCallback.onAuthError();
            }
            // Error and cancel still toast when no LoginCallback is set, while start and complete
            // do nothing without one.
            ToastUtil.show(activity, "授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //授权取消的回调
            if(loginCallback != null) {
                loginCallback.onAuthCancel();
            }
            ToastUtil.show(activity, "授权取消");
        }
    };

    /**
     * 第三方分享
     */
    public void shareContent(SHARE_MEDIA plat, String title, String content, String url, String thumbUrl) {
        // The thumbnail is always the app logo resource; the shared page is url with the given
        // title and description.
        UMImage thumb = new UMImage(activity, R.mipmap.logo);

        //网页
        UMWeb shareWeb = new UMWeb(url);
        shareWeb.setTitle(title);
        shareWeb.setThumb(thumb);
        shareWeb.setDescription(content);
        
        // Results go to shareListener, which only shows toasts; no caller callback is told the
        // outcome.
        new ShareAction(activity).setPlatform(plat)
                                 .withMedia(shareWeb)
                                 .setCallback(shareListener)
                                 .share();

    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(activity, "分享失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(activity, "分享取消");
        }
    };

    /**
     * 阿里支付
     */
    public void payAli(final String orderInfo, AlipayCallback alipayResultCallback) {
        // Kept in a field because the result comes back later through payHandler, not as a return
        // value of this call.
        payCallback = alipayResultCallback;
        Runnable payRunnable = () -> doAliPay(orderInfo);
        // The payment runs on its own thread so this method returns at once; doAliPay posts the
        // outcome back to payHandler.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void doAliPay(final String orderInfo) {
        PayTask aliPayTask = new PayTask(activity);
        // payV2 blocks this worker thread until the payment flow returns its result map.
        Map<String, String> result = aliPayTask.payV2(orderInfo, true);
        Message msg = new Message();
        // what 1 is the only case payHandler acts on; any other value is ignored.
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the map from payV2; its resultStatus picks the branch, and each
                    // branch toasts before notifying payCallback, if one is set.
                    PayByAliResult payResult = new PayByAliResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // 返回结果状态码
                    String resultStatus = payResult.getResultStatus();
                    // Status mapping: "9000" goes to success and "6001" to cancel. "8000" and
                    // "6004" go to onPayPending. "4000", "6002" and any other status, null
                    // included, go to onPayFail.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(activity, "支付成功！");
                        if(payCallback != null) {
                            payCallback.onPaySuccess();
                        }
                    } else if(TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show(activity, "支付取消！");
                        if(payCallback != null) {
                            payCallback.onPayCancel();
                        }
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtil.show(activity, "支付失败！");
                        if(payCallback != null) {
                            payCallback.onPayFail();
                        }
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.show(activity, "网络连接出错！");
                        if(payCallback != null) {
                            payCallback.onPayFail();
                        }
                    } else if (TextUtils.equals(resultStatus, "8000") ||
                               TextUtils.equals(resultStatus, "6004")) {
                        ToastUtil.show(activity, "支付结果未知！");
                        if(payCallback != null) {
                            payCallback.onPayPending();
                        }
                    } else {
                        ToastUtil.show(activity, "未知支付错误！");
                        if(payCallback != null) {
                            payCallback.onPayFail();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    public void payWechat(PayByWechatResult result) {
        // Without the WeChat app installed no request is sent and only a toast appears.
        if(wxApi.isWXAppInstalled()) {
            PayReq payReq = new PayReq();
            // Every field except packageValue is copied from result.data, which must be non-null;
            // packageValue is the fixed text Sign=WXPay.
            payReq.appId = result.data.appid;
            payReq.partnerId = result.data.mch_id;
            payReq.prepayId = result.data.prepay_id;
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = result.data.nonce_str;
            payReq.timeStamp = result.data.timeStamp;
            payReq.sign = result.data.sign;
            //发送数据到微信,调起微信支付
            wxApi.sendReq(payReq);
        } else {
            ToastUtil.show(activity, "请先安装微信哦！");
        }
    }
}
