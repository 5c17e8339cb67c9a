/*
 * Parses the task-status reply for the daily-rewards screen, clamps the done counts, sets the
 * title and hands the numbers to updateProgress. A reply missing result, config or taskDone shows
 * a parse-error alert instead.
 */
package com.norvovex.pf.act.earn;

import java.text.MessageFormat;

import com.norvovex.pf.act.account.OrderType;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

class DailyActTaskStatusCallback extends JsonCallback {
	final DailyActActivity activity;

	DailyActTaskStatusCallback(DailyActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		int downTask = 0, referTask = 0, signInTask = 0;
		int downDone = 0, referDone = 0, signInDone = 0;
		try {
			JSONObject result = json.getJSONObject("result");
			JSONObject task = result.getJSONObject("config");
			JSONObject done = result.getJSONObject("taskDone");
			String dailyTaskFinishReward = result.optString("dailyTaskFinishReward");
			
			// optInt returns 0 for a missing key, so an absent kind of task simply adds no rows.
			downTask = task.optInt(OrderType.DOWN_APP_REWARD.getCode());
			referTask = task.optInt(OrderType.LOWER_REWARD.getCode());
			signInTask = task.optInt(OrderType.DAILY_SIGN_IN.getCode());

			referDone = done.optInt(OrderType.LOWER_REWARD.getCode());			
			downDone = done.optInt(OrderType.DOWN_APP_REWARD.getCode());
			signInDone = done.optInt(OrderType.DAILY_SIGN_IN.getCode());	
			
			// Check-in counts once in the total, so its done value is capped at 1; the other done
			// counts are capped at their task counts.
			if (signInDone > 1) {
				signInDone = 1;
			}
			if (downDone > downTask) {
				downDone = downTask;
			}
			if (referDone > referTask) {
				referDone = referTask;
			}
			
			// Example: 3 downloads, 1 invite and a check-in give a total of 5.
			int total = downTask + referTask;
			if (signInTask > 0) {
				total += 1;				
			}
			
			activity.titleView.setText(MessageFormat.format(activity.titleTemplate, total,
					dailyTaskFinishReward));

			// An ALL value of 1 marks every task done, overriding the single counts after the
			// title has been set.
			int allDone = done.optInt("ALL");
			if (allDone == 1) {
				signInDone = Math.min(signInTask, 1);
				downDone = downTask;
				referDone = referTask;
			}
			
			activity.updateProgress(total, signInTask, referTask, downTask, signInDone, referDone, downDone);

		} catch (JSONException e) {
			DialogHelper.showErrorAlert(activity, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
		}
	}
}
