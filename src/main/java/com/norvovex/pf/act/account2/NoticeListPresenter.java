/*
 * Loads the notice list. messageId and pageSize go out unchanged in a Bundle and the progress
 * dialog is shown. NoticeListCallback then hands the async reply back to this presenter with the
 * caller's ResponseCallback.
 */
package com.norvovex.pf.act.account2;

import android.os.Bundle;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.ResponseCallback;
import com.norvovex.pf.startup.ResponseDispatcher;

/**
 * 通知列表界面
 */

public class NoticeListPresenter extends ResponseDispatcher {

	private static NoticeListPresenter instance = null;
	
	public NoticeListPresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 通知列表
	 * @param callback
	 * @param messageId
	 * @param pageSize
	 */
	public void loadNoticeList(ResponseCallback callback, String messageId, String pageSize) {
		String url = AppConfig.messagesListUrl;
		Bundle data = new Bundle();
		data.putString("messageId", messageId);
		data.putString("pageSize", pageSize);
		
		// The dialog is requested before the request starts, so it is already up when the reply
		// arrives.
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new NoticeListCallback(this, callback));
	}
	
}
