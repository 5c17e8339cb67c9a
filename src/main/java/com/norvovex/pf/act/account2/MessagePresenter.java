/*
 * Sends a message and loads received messages or a message user. Each method fills a Bundle with
 * string parameters and shows the activity's progress dialog. It then starts an async ApiRequest
 * whose callback returns the reply to this presenter's inherited handleResponse, along with the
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
 * 消息相关
 */

public class MessagePresenter extends ResponseDispatcher {

	private static MessagePresenter instance = null;
	
	public MessagePresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 发消息
	 * @param callback
	 * @param content
	 */
	public void sendMessage(ResponseCallback callback, String content) {
		String url = AppConfig.answerSaveUrl;
		Bundle data = new Bundle();
		// 标题最多取内容前 150 个字符
		if (content.length() > 150) {
			String str = content.substring(0, 150);
			data.putString("title", str + "...");
			data.putString("subject", str + "...");
		} else {
			data.putString("title", content);
			data.putString("subject", content);
		}
		// The full, untruncated content is always sent, whatever happened to the title.
		data.putString("content", content);
		
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new MessageSendCallback(this, callback));
	}
	
	/**
	 * 收消息列表
	 * @param callback
	 * @param messageId
	 * @param pageSize
	 */
	public void loadMessageList(ResponseCallback callback, String messageId, String pageSize) {
		String url = AppConfig.answerListUrl;
		Bundle data = new Bundle();
		// messageId and pageSize are put into the Bundle exactly as given, including null.
		data.putString("messageId", messageId);
		data.putString("pageSize", pageSize);
		
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new MessageListCallback(this, callback));
	}
	
	/**
	 * 查询消息用户
	 * @param callback
	 * @param userAqId
	 */
	public void loadMessageUser(ResponseCallback callback, String userAqId) {
		String url = AppConfig.answerUrl;
		Bundle data = new Bundle();
		data.putString("userAqId", userAqId);
		
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new MessageUserCallback(this, callback));
	}
	
}
