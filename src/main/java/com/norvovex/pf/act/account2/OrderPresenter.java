/*
 * Queries orders by type and loads one order's detail, each through an async ApiRequest with
 * string parameters. Each passes a callback that returns the reply to this presenter's inherited
 * handleResponse, along with the caller's ResponseCallback.
 */
package com.norvovex.pf.act.account2;

import android.os.Bundle;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.ResponseCallback;
import com.norvovex.pf.startup.ResponseDispatcher;

/**
 * 订单切入点
 */

public class OrderPresenter extends ResponseDispatcher {

	private static OrderPresenter instance = null;
	
	public OrderPresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 按订单类型查询订单
	 * @param callback
	 */
	public void loadOrderList(ResponseCallback callback, String orderType) {
		String url = AppConfig.rechargeContactsUrl;
		Bundle data = new Bundle();
		data.putString("orderType", orderType);
		
		// Only the list query shows the progress dialog; loadOrderDetail sends without one.
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new OrderTypeCallback(this, callback));
	}
	
	/**
	 * 订单详情
	 * @param callback
	 * @param orderId
	 * @param pageSize
	 */
	public void loadOrderDetail(ResponseCallback callback, String orderId, String pageSize) {
		String url = AppConfig.orderListUrl;
		Bundle data = new Bundle();
		// orderId and pageSize are sent unchanged; pageSize is a string, so no number check
		// happens here.
		data.putString("orderId", orderId);
		data.putString("pageSize", pageSize);
		
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new OrderDetailCallback(this, callback));
	}
	
}
