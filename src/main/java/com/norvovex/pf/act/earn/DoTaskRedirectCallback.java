/*
 * JSON callback that ignores its argument and opens DoTaskActivity from the owning
 * UpgradePrecentActivity, so it can be fired with null as a plain menu action.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class DoTaskRedirectCallback extends JsonCallback
{
    final UpgradePrecentActivity activity;

    @Override
    public void onResult(JSONObject jsonobject)
    {
        Intent intent = new Intent(activity.context, com.norvovex.pf.act.earn.DoTaskActivity.class);
        activity.startActivity(intent);
    }

    DoTaskRedirectCallback(UpgradePrecentActivity upgradeprecentactivity)
    {
        activity = upgradeprecentactivity;
    }
}
