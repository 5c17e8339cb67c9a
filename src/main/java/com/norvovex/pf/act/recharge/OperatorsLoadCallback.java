/*
 * Fills the activity's operator list from the recharge-types response: each object in result is
 * turned into a map by parseOperator and appended, and then the spinner adapter is told to
 * refresh.
 */
package com.norvovex.pf.act.recharge;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

class OperatorsLoadCallback extends JsonCallback {
	final RechargeMainActivity activity;

	OperatorsLoadCallback(RechargeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject result) {
		// The list is cleared first, so on a parse error it keeps only the operators added before
		// the failure, and an error alert is shown.
		activity.operators.clear();

		try {
			JSONArray array = result.getJSONArray("result");

			for (int i = 0; i < array.length(); i++) {
				JSONObject operator = array.getJSONObject(i);
				Map<String, String> cur = activity.parseOperator(operator);
				activity.operators.add(cur);
			}
		} catch (Exception e) {
			DialogHelper.showErrorAlert(activity, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
		}
		// Runs after both success and failure, so the spinner always reflects the list's current
		// contents.
		activity.operatorAdapter.notifyDataSetChanged();

	}
}
