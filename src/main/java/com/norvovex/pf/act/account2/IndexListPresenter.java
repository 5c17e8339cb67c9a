/*
 * Requests one page of the home list. The position and page size are sent as string parameters,
 * and IndexListCallback routes the reply back to this presenter with the caller's
 * ResponseCallback.
 */
package com.norvovex.pf.act.account2;

import android.os.Bundle;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.ResponseCallback;
import com.norvovex.pf.startup.ResponseDispatcher;

/**
 * 首页数据
 */

public class IndexListPresenter extends ResponseDispatcher {

	private static IndexListPresenter instance = null;
	
	public IndexListPresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 首页数据
	 * @param callback
	 * @param showIndex
	 * @param pageSize
	 */
	public void loadIndexList(ResponseCallback callback, int showIndex, String pageSize) {
		String url = AppConfig.adListUrl;
		Bundle data = new Bundle();
		// The int index goes out as text, so 3 becomes "3"; no progress dialog is shown for this
		// request.
		data.putString("showIndex", "" + showIndex);
		data.putString("pageSize", pageSize);
		
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new IndexListCallback(this, callback));
	}
	
}
