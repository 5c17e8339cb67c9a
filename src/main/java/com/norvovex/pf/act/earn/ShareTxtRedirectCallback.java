/*
 * JSON callback that ignores its argument and opens EarnShareTxtActivity from the owning
 * UpgradePrecentActivity, so a list entry can fire it with null as a plain action.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class ShareTxtRedirectCallback extends JsonCallback
{
    final UpgradePrecentActivity activity;

    @Override
    public void onResult(JSONObject jsonobject)
    {
        Intent intent = new Intent(activity.context, com.norvovex.pf.act.earn.EarnShareTxtActivity.class);
        activity.startActivity(intent);
    }

    ShareTxtRedirectCallback(UpgradePrecentActivity upgradeprecentactivity)
    {
        activity = upgradeprecentactivity;
    }
}
