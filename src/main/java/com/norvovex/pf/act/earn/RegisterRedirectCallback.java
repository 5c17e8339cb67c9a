/*
 * JSON callback that ignores its argument and opens RegisterActivity from the owning
 * UpgradePrecentActivity, so a list entry can fire it with null as a plain action.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.act.login.RegisterActivity;
import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class RegisterRedirectCallback extends JsonCallback {
    final UpgradePrecentActivity activity;

    RegisterRedirectCallback(UpgradePrecentActivity upgradeprecentactivity) {
        activity = upgradeprecentactivity;
    }
    @Override
    public void onResult(JSONObject obj) {
        Intent intent = new Intent(activity.context, RegisterActivity.class);
        activity.startActivity(intent);
    }
}
