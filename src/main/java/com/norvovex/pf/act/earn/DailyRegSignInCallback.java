/*
 * Handles the check-in reply: it records the sign-in date and shows a dialog with the earned
 * amount, whose OK button closes the check-in screen through SignInDialogListener.
 */
package com.norvovex.pf.act.earn;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.DialogBuilder;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.SharedSettings;

import org.json.JSONException;
import org.json.JSONObject;

class DailyRegSignInCallback extends JsonCallback {
	final DailyRegActivity activity;

	DailyRegSignInCallback(DailyRegActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		try {
			JSONObject result = json.getJSONObject("result");
			String date = result.optString("signInDate");
			String rewards = result.optString("signInCost");
			
			// Stored as the date followed by the member id, the same shape DailyRegActivity
			// compares with today's key the next time it opens.
			SharedSettings.putSetting("DATE_REG", date + AppUtils.getMemberId());
			
			DialogBuilder builder = DialogHelper.createErrorDialog(activity, "You have earned Rs " + rewards);
			builder.setNegativeButton(R.string.ok,
					new SignInDialogListener(this));
			builder.setTitle("Checkin Success!");
			builder.create().show();

		} catch (JSONException e) {
			e.printStackTrace();
		}			
	}
}
