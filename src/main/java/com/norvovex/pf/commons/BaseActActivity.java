package com.norvovex.pf.commons;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.norvovex.pf.net.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

import org.apache.http.HttpStatus;
import org.json.JSONObject;

/**
 * Base for screens that send JSON requests. It closes the loading dialog, alerts on a null reply,
 * a non-200 status field or an unreadable reply, and passes success to handleSuccess.
 */
public class BaseActActivity extends BaseDialogActivity implements JsonCallback {

    protected Class<?> nextActivity;

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONObject, or the cast throws.
        JSONObject rtnJson = (JSONObject) response;
        onJsonResult(rtnJson);
    }

    @Override
    public void onJsonResult(JSONObject json) {
        dismissProgressDialog();
        try {
            if (json == null) {
                showAlertDialog("Return Error!");
            } else {
                // The status field holds an HTTP code, and anything but 200 shows the reply's
                // message. A missing field, or a failing handleSuccess, shows the unreadable-reply
                // alert.
                int status = json.getInt(ResponseKey.STATUS.getKey());
                if (HttpStatus.SC_OK != status) {
                    showAlertDialog(json.getString(ResponseKey.MSG.getKey()));
                } else {
                    handleSuccess(json);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
        }
    }

    protected void showTitle(String msg) {
        setTitleText(msg);
    }

    /**
     * Subclasses override this. The default does nothing.
     */
    protected void handleSuccess(JSONObject json) {

    }

    /**
     * With no nextActivity the screen just finishes. Otherwise it starts nextActivity and then
     * finishes.
     */
    public void navigateNext() {
        if (nextActivity == null) {
            //go back or exit..
            finish();
        } else {
            Intent i = new Intent();
            i.setClass(this, nextActivity);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void onBackClick(View view) {
        navigateNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key navigates first, and then the default key handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控返回键
            navigateNext();
        }
        return super.onKeyDown(keyCode, event);
    }

}
