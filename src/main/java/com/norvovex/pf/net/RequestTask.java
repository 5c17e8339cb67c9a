/*
 * Background task that performs one HTTP call for its owning proxy and reduces every outcome to a
 * map. NETWORK_STATUS holds 0 on success or a ResultCode, and NETWORK_RESULT holds the response
 * text or a built error body. Mode 0 posts and mode 1 gets. doInBackground receives the params and
 * headers bundles that execute passes, and onPostExecute hands the map to the owner's callback.
 */
package com.norvovex.pf.net;

import android.os.Bundle;

import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.BaseAsyncTask;
import com.norvovex.pf.util.Logger;
import com.norvovex.pf.util.NetworkUtil;
import com.norvovex.pf.util.ResultCode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * ApiRequest Task
 *
 */

class RequestTask extends BaseAsyncTask {

    final AbstractRequestProxy owner;
    RequestClient client;
    int mode;

    public RequestTask(AbstractRequestProxy owner, int mode) {
        super();
        this.owner = owner;
        this.mode = mode;
        try {
            client = RequestClient.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Map<String, Object> sendRequest(String url, Bundle params, Bundle headers) {
        Map<String, Object> hash = new HashMap<String, Object>();

        // Without a connection the client is never called and the map carries a NO_NETWORK body.
        if (!NetworkUtil.isConnected()) {
            int code = ResultCode.NO_NETWORK;
            String msg = AppUtils.getErrorMessage(code);
            hash.put("NETWORK_STATUS", code);
            hash.put("NETWORK_RESULT", AppUtils.buildJsonResponse(code, code, msg));
            return hash;
        }
        // send request
        String result = null;
        int status;
        try {
            client = RequestClient.getInstance();
        } catch (Exception e) {
            Logger.error("baseRequest", e.getMessage());
        }
        try {
            if (mode == 0) {
                // The URL is read from the owner, and any mode other than 0 or 1 leaves result
                // null with status 0.
                result = client.post(owner.getUrl(), params, headers);
            } else if (mode == 1) {
                result = client.get(owner.getUrl(), params, headers);
            }
            status = 0;


        } catch (ConnectTimeoutException e) {
            status = ResultCode.TIMEOUT; // network timeout
        } catch (ClientProtocolException e) {
            if (e.getMessage() != null)
                Logger.error("ClientProtocolException", e.getMessage());
            status = ResultCode.NO_NETWORK; // connection error
        } catch (IOException e) {
            status = ResultCode.NO_NETWORK; // connection error
            if (e.getMessage() != null)
                Logger.error("IOExceptionException", e.getMessage());
        }

        if (result != null) {
            Logger.debug("AbstractRequestProxy", result.toString());
        } else {
            Logger.debug("AbstractRequestProxy", "Service not avaliable.");
        }

        // parse network response
        String json;
        // Any failure replaces the text with a built body, so a timeout yields
        // buildJsonResponse(TIMEOUT, TIMEOUT, its message) rather than null.
        if (status != 0) {

            int code = status;
            String msg = AppUtils.getErrorMessage(code);
            json = AppUtils.buildJsonResponse(code, code, msg);
        } else {
            json = result;
        }

        hash.put("NETWORK_STATUS", status);
        hash.put("NETWORK_RESULT", json);
        return hash;
    }

    // execute the request task
    protected Map<String, Object> performRequest(Bundle... paramses) {
        // Index 0 is the params bundle and index 1 the headers, in the order execute builds the
        // array.
        return sendRequest(owner.getUrl(), paramses[0], paramses[1]);
    }

    protected void deliverResult(Map<String, Object> values) {
        owner.callback.onResult(values, owner);
    }

    @Override
    protected Object doInBackground(Object[] bundles) {

        return performRequest((Bundle[]) bundles);
    }

    @Override
    protected void onPostExecute(Object result) {

        deliverResult((Map<String, Object>) result);
    }

}
