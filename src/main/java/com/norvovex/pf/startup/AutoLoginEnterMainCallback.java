/*
 * On a successful reply, opens MainActivity from the manager's activity and finishes that activity
 * so it leaves the back stack. Errors are left to handleResponse and the inherited flags.
 */
package com.norvovex.pf.startup;

import android.content.Intent;

import com.norvovex.pf.MainActivity;

import org.json.JSONObject;

class AutoLoginEnterMainCallback extends JsonCallback {
    final AccountManager authService;
    AutoLoginEnterMainCallback(AccountManager authService) {
        this.authService = authService;
    }
    @Override
    public void onSuccess(JSONObject jsonObject) {
        authService.activity.startActivity(new Intent(
                authService.activity, MainActivity.class));
        authService.activity.finish();
    }
}
