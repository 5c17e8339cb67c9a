/*
 * Reads a stats reply and passes the friend count, task count and a task-eligibility flag to
 * UpgradePrecentActivity.updateItems; any JSON parse failure shows a generic parse-error alert
 * instead.
 */
package com.norvovex.pf.act.earn;

import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

class ChildStatsCallback extends JsonCallback {
    final UpgradePrecentActivity activity;

    ChildStatsCallback(UpgradePrecentActivity upgradeprecentactivity) {
        activity = upgradeprecentactivity;
    }
        @Override
        public void onResult(JSONObject obj) {
            try
            {
                // getJSONObject throws when "result" is absent or not an object, which lands in
                // the catch, while the optInt and optLong reads below fall back to 0 for missing
                // keys.
                JSONObject json = obj.getJSONObject("result");
                int totalFriends = json.optInt("childCount");
                int totalTasks = json.optInt("downapps");
                long regTime = json.optLong("regTime");
                long currTime = json.optLong("currTime");
                // registered more than five days ago
                boolean canDoTask = currTime - regTime > 432000000L;
                activity.updateItems(totalFriends, totalTasks, canDoTask);
                return;
            }
            catch(JSONException jsonexception)
            {
                DialogHelper.showErrorAlert(activity, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
            }
        }
}
