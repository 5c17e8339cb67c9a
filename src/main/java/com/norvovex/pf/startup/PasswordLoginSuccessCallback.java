/*
 * Success and error step for password login: saves the session with isReg true, stores the login
 * name and encrypted password so autoLoginWithSaved can reuse them, caches the account info, then
 * calls the caller's callback. For any non-200 status, it shows its own session-invalid alert
 * instead of the generic error.
 */
package com.norvovex.pf.startup;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.data.AccountInfo;
import com.norvovex.pf.util.DeviceInfo;
import com.norvovex.pf.util.SharedSettings;
import com.norvovex.pf.crypto.DesCipher;

import org.json.JSONObject;

class PasswordLoginSuccessCallback extends JsonCallback {
    final PasswordLoginCallback outer;
    PasswordLoginSuccessCallback(PasswordLoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        outer.outer.saveLoginSession(jsonObject, true);
        SharedSettings.putSetting("LOGIN_NAME", outer.username);
        // Encrypted with the normalized IMSI key, the same key autoLoginWithSaved uses to decrypt
        // it; changing one side alone breaks automatic login.
        SharedSettings
                .putSetting(
                        "MEMBER_PWD",
                        DesCipher.encrypt(
                                outer.password,
                                DesCipher
                                        .normalizeKey(DeviceInfo
                                                .getImsiKey())));

        // Only the username is filled in.
        AccountInfo info = new AccountInfo();
        info.username = outer.username;

        MyApplication.getDataCache().putAccountInfo(info);

        outer.callback.onSuccess(jsonObject);

    }

    @Override
    public boolean shouldShowServerError() {

        // Called by handleResponse for its side effect: shows the session-invalid alert, and
        // returning false suppresses the generic server-error dialog.
        String prompt =
                outer.outer.activity.getResources().getString(R.string.session_invalid);
        DialogHelper.showAlert(outer.outer.activity, prompt, new LoginDialogClickListener(
                this));
        return false;
    }
}
