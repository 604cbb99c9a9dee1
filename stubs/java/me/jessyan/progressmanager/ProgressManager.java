package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Stand-in for ProgressManager 1.5: listeners registered per URL hear how far the download of that
 * URL's response body has got, once the client is built through with(..).
 */
public final class ProgressManager {

    private static volatile ProgressManager instance;

    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the interceptor that wraps response bodies; returns the same builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> wrapResponseBody(chain.proceed(chain.request())));
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                responseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    /**
     * Tells every listener of url that its transfer failed (id -1). The spelling is the library's.
     */
    public void notifyOnErorr(String url, Exception exception) {
        for (ProgressListener listener : listenersOf(url)) {
            listener.onError(-1, exception);
        }
    }

    private List<ProgressListener> listenersOf(String url) {
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(url);
            return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
        }
    }

    private Response wrapResponseBody(Response response) {
        String url = response.request().url().toString();
        List<ProgressListener> listeners = listenersOf(url);
        if (listeners.isEmpty()) {
            return response;
        }
        if (response.isRedirect()) {
            // The body comes from the redirect target, so its listeners are the same.
            HttpUrl target = response.header("Location") == null ? null : response.request().url().resolve(response.header("Location"));
            if (target != null) {
                for (ProgressListener listener : listeners) {
                    addResponseListener(target.toString(), listener);
                }
            }
            return response;
        }
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(new Handler(Looper.getMainLooper()), response.body(), listeners))
                .build();
    }
}
