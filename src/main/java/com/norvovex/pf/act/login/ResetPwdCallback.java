/*
 * Handles the reply to a reset request. A positive sendEmail count in "result" shows the server's
 * msg with an OK icon, and its button leads to MainActivity through MainNavigateListener.
 * Otherwise the attempts left are formatted into the activity's message template and shown. Any
 * JSON failure shows a parse-error alert.
 */
package com.norvovex.pf.act.login;

import java.text.MessageFormat;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

class ResetPwdCallback extends JsonCallback {
    final ForgetPwdClickListener parent;

    ResetPwdCallback(ForgetPwdClickListener forgetpwdclicklistener) {
        parent = forgetpwdclicklistener;
    }
        @Override
        public void onResult(JSONObject obj) {
            try
            {
                JSONObject json = obj.getJSONObject("result");
                int count = json.optInt("sendEmail");
                boolean sent = count > 0;
                if(sent)
                {
                    // "msg" is read from the top-level object, not from "result"; if it is
                    // missing, getString throws and the catch shows the parse-error alert.
                    DialogHelper.showAlertWithIcon(parent.activity.self, obj.getString("msg"), R.drawable.icon_tips_ok, new MainNavigateListener(this));
                }else
                {
                    int errorCount = json.optInt("errorCount");
                    int limitCount = json.optInt("limitCount");
                    // Missing counts read as 0; for example limitCount 5 and errorCount 2 give 3,
                    // and the result goes negative when errorCount exceeds limitCount.
                    int left = limitCount - errorCount;
                    parent.activity.messageView.setText(MessageFormat.format(parent.activity.messageTemplate, new Object[] {
                        left
                    }));
                    parent.activity.messageView.setVisibility(View.VISIBLE);
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
                DialogHelper.showErrorAlert(parent.activity.self, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
            }
        }
}
