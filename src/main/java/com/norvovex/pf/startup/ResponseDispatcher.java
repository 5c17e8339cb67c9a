/*
 * Sorts a server reply into no reply, non-200 status or success, and lets the given
 * ResponseCallback decide through its flags whether the default alert or onSuccess runs.
 * AccountManager inherits this, and its callbacks call handleResponse with the next step of the
 * chain.
 */
package com.norvovex.pf.startup;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.commons.ResponseKey;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

import org.apache.http.HttpStatus;
import org.json.JSONObject;

public class ResponseDispatcher {

    /**
     * Protected so subclasses and same-package callbacks can start activities and show dialogs on
     * it.
     */
    protected BaseActActivity activity = null;

    private static ResponseDispatcher instance = null;

    public ResponseDispatcher(BaseActActivity activity) {
        this.activity = activity;
    }


    public void handleResponse(JSONObject jsonObject, ResponseCallback callback) {
        // Runs first on every path, so the progress dialog closes even when an alert follows or
        // nothing else happens.
        activity.dismissProgressDialog();
        try {
            // A null object means no reply was received.
            if (jsonObject ==null) {
                if(callback.shouldShowNetworkError()) {
                    DialogHelper.showAlertById(activity, R.string.network_connection_failed);
                }
            } else if(HttpStatus.SC_OK != jsonObject.getInt(ResponseKey.STATUS.getKey())) {
                // The flag is evaluated even when it returns false, so callbacks may show their
                // own alert here.
                if(callback.shouldShowServerError()) {
                    DialogHelper.showErrorAlert(activity, jsonObject.getString(ResponseKey.MSG.getKey()));
                }
            } else if(callback.shouldHandleSuccess()){
                callback.onSuccess(jsonObject);
            }
        } catch (Exception ex) {
            // A reply without status or msg, or a failing success callback, still gets an alert.
            ex.printStackTrace();
            DialogHelper.showErrorAlert(activity, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
        }

    }


}
