/*
 * Click handler for the recharge screen's other-kind buttons. Each instance carries one operator
 * type and one order type and passes both to RechargeMainActivity through the intent.
 */
package com.norvovex.pf.act.recharge;

import android.content.Intent;
import android.view.View;

import com.norvovex.pf.act.account.OrderType;

/**
 * Opens RechargeMainActivity for one of the other recharge kinds: operatorType is the operators'
 * type it loads, orderType the kind it orders.
 */
class RechargeKindClickListener implements View.OnClickListener {
	final RechargeFragment fragment;
	final String operatorType;
	final OrderType orderType;

	RechargeKindClickListener(RechargeFragment fragment, String operatorType, OrderType orderType) {
		this.fragment = fragment;
		this.operatorType = operatorType;
		this.orderType = orderType;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), RechargeMainActivity.class);
		// These keys and value types are the contract with RechargeMainActivity, and both sides
		// must agree on them.
		intent.putExtra("INTENT_COMMON_PARAMS", operatorType);
		intent.putExtra("INTENT_COMMON_PARAMSTITLE", orderType);
		fragment.startActivity(intent);
	}
}
