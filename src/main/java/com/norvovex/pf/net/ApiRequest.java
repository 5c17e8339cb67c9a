package com.norvovex.pf.net;

import android.content.Context;
import android.os.Bundle;

import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.data.DataCache;
import com.norvovex.pf.startup.AccountManager;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.util.DeviceInfo;
import com.norvovex.pf.util.ResultCode;
import com.norvovex.pf.crypto.RandomUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base network request class, responsible for returned results and assembly, display
 *
 */
public class ApiRequest implements JsonCallback {

    private Context context = null;

    public ApiRequest() {
        context = MyApplication.getInstance();
    }

    public ApiRequest(Context context) {
        this.context = context;
    }

    private boolean isAuthError(int status) {
        return status == ResultCode.AUTH_REQUIRED || status == ResultCode.AUTH_EXPIRED;
    }

    private boolean isRetryableError(int status) {
        return status == ResultCode.TIMEOUT || status == ResultCode.SERVER_ERROR
                || status == ResultCode.SERVICE_UNAVAILABLE;
    }

    /**
     * Runs before every send. putString replaces earlier values, so each attempt gets a fresh
     * request id and the current token. It writes into this.headers, which must already be set.
     */
    private void addCommonHeaders() {
        DataCache dataCache = MyApplication.getDataCache();
        // Six random characters followed by the current timestamp.
        String requestId = RandomUtil.randomString(6) + DateUtil.getTimestamp();
        headers.putString("User-Agent", dataCache.getUserAgent());
        headers.putString("app_request_id", requestId);
        headers.putString("AUTH", dataCache.getToken());
        headers.putString("app_device_id", dataCache.getImei());
        headers.putString("app_id", DeviceInfo.getPartnerId());
        headers.putString("app_os", "Android");
        headers.putString("app_channel", DeviceInfo.getMetaData("UMENG_CHANNEL"));
        headers.putString("Accept-Language", Locale.getDefault().toString());
    }

    private void showRetryDialog(JSONObject json) {
        // Logging in again needs a screen; without one the reply goes to the caller as it is.
        if (!(context instanceof BaseActActivity)) {
            callback.onResult(json);
            return;
        }
        AccountManager accountManager = new AccountManager((BaseActActivity) context);
        accountManager.autoLoginWithSaved(new RetryAfterDialogCallback(this));
    }

    private int retryCount = 0;
    private String url = null;
    private Bundle headers = null;
    private Bundle params = null;
    private ResultCallback<JSONObject> callback = null;

    /**
     * Sends on the calling thread without checking the session.
     */
    public JSONObject executeSync(String url, Bundle headers, Bundle params) {
        this.url = url;

        // 1. copy headers and add common headers
        this.headers = new Bundle();
        // The caller's bundles are copied so that common headers never leak into them.
        if (headers != null) {
            this.headers.putAll(headers);
        }

        // 2. copy params
        this.params = new Bundle();
        if (params != null) {
            this.params.putAll(params);
        }
        addCommonHeaders();
        proxy = new ApiRequestProxy();
        return proxy.requestJson(this.url, this.params, this.headers);
    }


    public void executeAsync(String url, Bundle headers, Bundle params, JsonCallback callback) {
        // 1. copy url
        this.url = url;

        // 2. copy headers and add common headers
        this.headers = new Bundle();
        if (headers != null) {
            this.headers.putAll(headers);
        }
        // 3. copy params
        this.params = new Bundle();
        if (params != null) {
            this.params.putAll(params);
        }

        // 4. assign callback
        this.callback = callback;

        // 5. dispatch request
        if (AppUtils.isSessionValid() || !(context instanceof BaseActActivity)) {
            // Without a valid session, auto login runs first and its callback then calls retry().
            // Without a screen to log in from, the request goes out as it is.
            retry();
        } else {
            AccountManager accountManager = new AccountManager((BaseActActivity) context);
            accountManager.autoLoginWithSaved(new RetryAfterConnectCallback(this));
        }
    }

    /**
     * Needs url, params and headers already set by executeAsync. Each call counts one attempt in
     * retryCount.
     */
    final void retry() {

        addCommonHeaders();
        retryCount++;
        proxy = new ApiRequestProxy();
        proxy.requestAsync(this.url, this.params, this.headers, this);
    }

    private ApiRequestProxy proxy = null;

    @Override
    public void onJsonResult(JSONObject json) {

        try {
            // A missing status field ends in the catch below, which hands the reply on as it is.
            int status = json.getInt("status");
            // NO_NETWORK reaches the callback through onJsonResult, so callback must be a
            // JsonCallback.
            if (status == ResultCode.NO_NETWORK) {
                ((JsonCallback) callback).onJsonResult(json);
            } else if (isRetryableError(status)) {
                // Timeout, server and auth errors go through auto login, which calls retry(). Only
                // without a screen do they reach the callback.
                showRetryDialog(json);
            } else if (isAuthError(status)) {
                showRetryDialog(json);
            } else if (status == ResultCode.RETRY) {
                // A RETRY status resends while fewer than two attempts are counted. The resend
                // reports straight to the caller's callback, not back here.
                if (retryCount >= 2) {
                    callback.onResult(json);
                } else {
                    retryCount++;

                    if(proxy == null)proxy = new ApiRequestProxy();
                    proxy.requestAsync(this.url, this.params, this.headers, this.callback);
                }
            } else {
                callback.onResult(json);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            callback.onResult(json);
        }
    }

    @Override
    public void onResult(JSONObject json) {
        onJsonResult(json);
    }
}
