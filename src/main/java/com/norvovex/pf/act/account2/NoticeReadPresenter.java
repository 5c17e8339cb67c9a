/*
 * Loads notice details from AppConfig.helpListUrl, sending messageId and pageSize unchanged. It
 * shows the progress dialog first, and NoticeReadCallback hands the async reply back to this
 * presenter with the caller's ResponseCallback.
 */
package com.norvovex.pf.act.account2;

import android.os.Bundle;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.ResponseCallback;
import com.norvovex.pf.startup.ResponseDispatcher;

/**
 * 通知阅读界面
 */

public class NoticeReadPresenter extends ResponseDispatcher {

	private static NoticeReadPresenter instance = null;
	
	public NoticeReadPresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 通知详情
	 * @param callback
	 * @param messageId
	 * @param pageSize
	 */
	public void loadNoticeDetails(ResponseCallback callback, String messageId, String pageSize) {
		String url = AppConfig.helpListUrl;
		Bundle data = new Bundle();
		// Both values are put into the Bundle exactly as given, including null.
		data.putString("messageId", messageId);
		data.putString("pageSize", pageSize);
		
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new NoticeReadCallback(this, callback));
	}
	
}
