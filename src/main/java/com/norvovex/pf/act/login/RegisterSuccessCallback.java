/*
 * Runs after a successful sign-up. It saves the email as LOGIN_NAME and the DesCipher-encrypted
 * password as MEMBER_PWD, marks the data cache as registered and stores an AccountInfo holding the
 * username. It then opens MainActivity and closes the sign-up screen.
 */
package com.norvovex.pf.act.login;

import android.content.Intent;

import com.norvovex.pf.MainActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.data.AccountInfo;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.DeviceInfo;
import com.norvovex.pf.util.SharedSettings;
import com.norvovex.pf.crypto.DesCipher;

import org.json.JSONObject;

class RegisterSuccessCallback extends JsonCallback {
    final RegisterClickListener parent;

    RegisterSuccessCallback(RegisterClickListener registerclicklistener) {
        parent = registerclicklistener;
    }
        @Override
        public void onResult(JSONObject obj) {
            SharedSettings.putSetting("LOGIN_NAME", parent.activity.username);
            // The key has to match the one LoginActivity decrypts with,
            // DesCipher.normalizeKey(DeviceInfo.getImsiKey()), or the saved password cannot be
            // prefilled on sign-in.
            String encryptedpassword = DesCipher.encrypt(parent.activity.password, DesCipher.normalizeKey(DeviceInfo.getImsiKey()));
            SharedSettings.putSetting("MEMBER_PWD", encryptedpassword);

            MyApplication.getDataCache().putIsReg(true);

            AccountInfo accountinfo = new AccountInfo();
            accountinfo.username = parent.activity.username;
            MyApplication.getDataCache().putAccountInfo(accountinfo);
            parent.activity.startActivity(new Intent(parent.activity.self, MainActivity.class));
            parent.activity.finish();
        }
}
