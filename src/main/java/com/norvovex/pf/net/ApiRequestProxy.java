/*
 * Turns a request into a JSON reply, either synchronously through requestJson or in the background
 * through requestAsync. Both first store url, params and headers in fields, because the inherited
 * runRequest and execute read them back through getUrl, getParams and getHeaders. extractResult
 * takes the reply text from the result map, and missing or unparsable text becomes a built
 * NULL_RESULT or PARSE_ERROR body. In the async path the proxy is its own RequestCallback, so
 * RequestTask calls onResult, which forwards the reply to resultCallback.
 */
package com.norvovex.pf.net;

import android.os.Bundle;

import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.Logger;
import com.norvovex.pf.util.ResultCode;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台接口返回请求
 *
 */
public class ApiRequestProxy extends AbstractRequestProxy implements RequestCallback {

    protected Bundle params;
    protected String url;
    protected Bundle headers;
    protected ResultCallback resultCallback;
    
    /**
     * Returns NETWORK_RESULT from the map, which can itself be null when the response had no body;
     * only a null map is turned into a NULL_RESULT body here.
     */
    private String extractResult(Map<String, Object> resultObject) {
        if (resultObject != null) {
            return (String) resultObject.get("NETWORK_RESULT");
        } else {
            int code = ResultCode.NULL_RESULT;
            String msg = AppUtils.getErrorMessage(code);
            return AppUtils.buildJsonResponse(code, code, msg);
        }
    }
    
    /**
     * A StringCallback gets the raw text. A JsonCallback gets the parsed text, a NULL_RESULT body
     * when there is no text, or a PARSE_ERROR body when the text is not JSON. Other callback types
     * get nothing.
     */
    private void dispatchResponse(String rsp) {
        if (resultCallback == null)
            return;
        
        if (resultCallback instanceof StringCallback) {
            ((StringCallback) resultCallback).onResult(rsp);
            return;
        } else if (resultCallback instanceof JsonCallback) {
            // A reply with no body becomes a NULL_RESULT body, as a missing result does.
            if (rsp == null) {
                rsp = extractResult(null);
            }
            try {
                JSONObject json = new JSONObject(rsp);
                resultCallback.onResult(json);
                return;
            } catch (JSONException e1) {
                Logger.warn("RequestProxy", e1.getMessage());

                int code = ResultCode.PARSE_ERROR;
                String msg = AppUtils.getErrorMessage(code);
                rsp = AppUtils.buildJsonResponse(code, code, msg);
                
                try {
                    JSONObject json = new JSONObject(rsp);
                    resultCallback.onResult(json);
                    return;
                } catch (JSONException e2) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the reply arrives. A null URL returns null without sending.
     * Otherwise the result is the parsed reply or a PARSE_ERROR body, and it is null only if that
     * built body also fails to parse.
     */
    public JSONObject requestJson(String url, Bundle params, Bundle headers) {
        if (url == null)
            return null;
        this.url = url;
        this.params = params;
        this.headers = headers;
        Map<String, Object> res = runRequest();
        String rsp = extractResult(res);
        // A null NETWORK_RESULT is treated like a missing map and becomes a NULL_RESULT body.
        if (rsp == null) {
            rsp = extractResult(null);
        }

        try {
            JSONObject json = new JSONObject(rsp);
            return json;
        } catch (JSONException e1) {
            // NOT a JSON Object
            int code = ResultCode.PARSE_ERROR;
            String msg = AppUtils.getErrorMessage(code);
            rsp = AppUtils.buildJsonResponse(code, code, msg);
            
            try {
                JSONObject json = new JSONObject(rsp);
                return json;
            } catch (JSONException e2) {
                // do nothing
            }
        }
        return null;
    }

    /**
     * The fields must be set before execute, which reads params and headers at once;
     * resultCallback is read later, when the task finishes. Calling this again on the same proxy
     * cancels any running task through execute.
     */
    public void requestAsync(String url, Bundle params, Bundle headers, ResultCallback callback) {

        if (url == null)
            return;

        this.url = url;
        this.params = params;
        this.resultCallback = callback;
        this.headers = headers;
        // The proxy is its own RequestCallback and forwards the result to resultCallback.
        execute(this);

    }

    @Override
    public void onResult(Map<String, Object> resultObject, AbstractRequestProxy proxy) {
        dispatchResponse(extractResult(resultObject));
    }

    @Override
    public Bundle getHeaders() {
        return headers;
    }

    @Override
    protected Bundle getParams() {
        return params;
    }

    @Override
    protected String getUrl() {
        return url;
    }

}
