/*
 * Runs a built request through OkHttp on a background thread and reports the result to the
 * request's view on the main thread. post sends the params as a form, get puts them in the URL,
 * and upload sends a multipart form with files, all through execute. execute shows the loading UI
 * chosen by the dialog type and parses the body with Gson into the given BaseBean class. onResult
 * or onError then choose the view callbacks, and finish closes the dialog and stops refreshing.
 * Results for views that have gone away are dropped.
 */
package com.frame.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.frame.bean.BaseBean;
import com.frame.bean.FileInfoBean;
import com.frame.config.AppConfig;
import com.frame.mvp.ResponseCallback;
import com.frame.mvp.SwipeCallback;
import com.frame.util.UserSession;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 执行RequestBuilder构建的请求（OkHttp + Gson），在主线程按结果回调View
 */
public class BaseModel {

    private static OkHttpClient client;
    /**
     * OkHttp reports results on its own threads, so every view callback is posted through this
     * main-thread handler.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    private final BaseContract.RequestBuilder builder;

    BaseModel(BaseContract.RequestBuilder builder) {
        this.builder = builder;
    }

    /**
     * synchronized, so two threads cannot both find null and each build a client. ProgressManager
     * wraps the builder so transfer progress can be observed.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = ProgressManager.getInstance().with(new OkHttpClient.Builder())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 表单提交
     */
    public void post(String url, Class<? extends BaseBean> clazz) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : builder.params.entrySet()) {
            // A null value is sent as an empty string.
            form.add(entry.getKey(), valueOf(entry.getValue()));
        }
        execute(newRequest(url).post(form.build()), url, clazz);
    }

    /**
     * 参数放在url中
     */
    public void get(String url, Class<? extends BaseBean> clazz) {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : builder.params.entrySet()) {
            httpUrl.addQueryParameter(entry.getKey(), valueOf(entry.getValue()));
        }
        // For get, both params and queryParams go into the URL, params first.
        for (Map.Entry<String, Object> entry : builder.queryParams.entrySet()) {
            httpUrl.addQueryParameter(entry.getKey(), valueOf(entry.getValue()));
        }
        // Builds its own request instead of calling newRequest, which would add queryParams a
        // second time.
        execute(new Request.Builder().url(httpUrl.build()).header("token", valueOf(UserSession.getToken())).get(), url, clazz);
    }

    /**
     * 文件上传：参数为文本字段，文件按FileInfoBean的参数名（为空时用fileKey）提交
     */
    public void upload(String url, Class<? extends BaseBean> clazz) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : builder.params.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), valueOf(entry.getValue()));
        }
        for (FileInfoBean fileInfo : builder.files) {
            // A null or empty paramName falls back to fileKey. By default, two files without names
            // are both sent under the field "file".
            String name = fileInfo.getParamName() == null || fileInfo.getParamName().isEmpty()
                    ? builder.fileKey : fileInfo.getParamName();
            multipart.addFormDataPart(name, fileInfo.getFile().getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), fileInfo.getFile()));
        }
        execute(newRequest(url).post(multipart.build()), url, clazz);
    }

    private Request.Builder newRequest(String url) {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : builder.queryParams.entrySet()) {
            httpUrl.addQueryParameter(entry.getKey(), valueOf(entry.getValue()));
        }
        // Every request carries the token header; with no token it is sent empty.
        return new Request.Builder().url(httpUrl.build()).header("token", valueOf(UserSession.getToken()));
    }

    private static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private boolean hasStatusView() {
        BaseContract.RequestDialogType type = builder.dialogType;
        return type == BaseContract.RequestDialogType.VIEW || type == BaseContract.RequestDialogType.DIALOG_VIEW
                || type == BaseContract.RequestDialogType.DIALOG_VIEW2 || type == BaseContract.RequestDialogType.NONE_VIEW;
    }

    private boolean hasDialog() {
        BaseContract.RequestDialogType type = builder.dialogType;
        return type == BaseContract.RequestDialogType.DIALOG || type == BaseContract.RequestDialogType.DIALOG_VIEW
                || type == BaseContract.RequestDialogType.DIALOG_VIEW2;
    }

    @SuppressWarnings("unchecked")
    private void execute(Request.Builder request, String url, Class<? extends BaseBean> clazz) {
        final ResponseCallback<BaseBean> view = (ResponseCallback<BaseBean>) builder.view;
        // Without an explicit tag, the URL serves as the tag passed to the handlers.
        final Object tag = builder.tag != null ? builder.tag : url;
        if (hasDialog()) {
            view.showLoadingDialog(null);
        }
        // Only VIEW shows the loading page. DIALOG_VIEW and DIALOG_VIEW2 show just the dialog, and
        // NONE_VIEW shows nothing until a result arrives.
        if (builder.dialogType == BaseContract.RequestDialogType.VIEW) {
            view.showLoading();
        }
        getClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> onError(view, e, tag));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // An empty body makes fromJson return null and malformed JSON throws. Both end
                    // in the catch, so onError reports them like a network failure.
                    String body = response.body().string();
                    BaseBean bean = gson.fromJson(body, clazz);
                    if (bean == null) {
                        throw new IOException("empty response: " + response.code());
                    }
                    mainHandler.post(() -> onResult(view, bean, tag));
                } catch (Exception e) {
                    mainHandler.post(() -> onError(view, e, tag));
                } finally {
                    // Closing in finally releases the connection whichever path was taken.
                    response.close();
                }
            }
        });
    }

    private void onError(ResponseCallback<BaseBean> view, Throwable throwable, Object tag) {
        // Nothing is shown and finish is skipped when the view is no longer alive.
        if (!isAlive(view)) {
            return;
        }
        view.logNetError(throwable, tag);
        if (hasStatusView()) {
            view.showNetworkErrorView();
        }
        finish(view);
    }

    private void onResult(ResponseCallback<BaseBean> view, BaseBean bean, Object tag) {
        if (!isAlive(view)) {
            return;
        }
        if (bean.code == AppConfig.ResponseCode.SUCCESS) {
            // DIALOG_VIEW2 hands empty data to the view, which checks isEmpty itself.
            if (hasStatusView() && builder.dialogType != BaseContract.RequestDialogType.DIALOG_VIEW2 && bean.isEmpty()) {
                // An empty success shows the error view, not the empty view, and handleResponse is
                // not called.
                view.showErrorView();
            } else {
                if (hasStatusView()) {
                    view.showContentView();
                }
                view.handleResponse(bean, builder.loadMode, tag);
            }
        } else {
            // The server did answer, so any status page returns to the content.
            if (hasStatusView()) {
                view.showContentView();
            }
            if (bean.code == AppConfig.ResponseCode.LOGIN_EXPIRED) {
                view.handleOutToLogin(bean, tag);
            } else if (bean.code == AppConfig.ResponseCode.KICKED_OUT || bean.code == AppConfig.ResponseCode.MERCHANT_BANNED
                    || bean.code == AppConfig.ResponseCode.ACCOUNT_FROZEN) {
                view.handleOutToLoginWithMsg(bean, tag, bean.code);
            } else {
                view.showBeanMessage(bean, tag);
            }
        }
        finish(view);
    }

    private void finish(ResponseCallback<BaseBean> view) {
        if (hasDialog()) {
            view.dismissLoadingDialog();
        }
        // Refresh and load-more indicators stop after every result that reaches a live view,
        // success or failure.
        if (view instanceof SwipeCallback) {
            ((SwipeCallback) view).stopRefreshing();
            ((SwipeCallback) view).onLoadFinished();
        }
    }

    /**
     * 界面已关闭时丢弃回调（Fragment、Dialog看其所在的Activity）
     */
    private static boolean isAlive(Object view) {
        if (view instanceof Activity) {
            // An Activity is alive only while it is neither finishing nor destroyed.
            return !((Activity) view).isFinishing() && !((Activity) view).isDestroyed();
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).isAdded() && isAlive(((Fragment) view).getActivity());
        }
        if (view instanceof Dialog) {
            Context context = ((Dialog) view).getContext();
            // A Dialog's context may wrap its Activity, e.g. in a theme wrapper, so wrappers are
            // unwrapped until an Activity or a non-wrapper is reached.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // When no Activity is found, the dialog counts as alive.
            return !(context instanceof Activity) || isAlive(context);
        }
        // Any other kind of view counts as alive.
        return true;
    }
}
