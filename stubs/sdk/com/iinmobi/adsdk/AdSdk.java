package com.iinmobi.adsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the iinmobi ad SDK's AdSdk. The real SDK fetches ads from its server and adds its
 * entrance view to the registered screens; here no ad server is reached, so there is no ad to
 * show and the calls do nothing.
 */
public class AdSdk {
	private static final AdSdk instance = new AdSdk();

	public static AdSdk getInstance() {
		return instance;
	}

	public void init(Context context) {
	}

	public void enableGooglePlayMode() {
	}

	public void setDisplayMode(int mode) {
	}

	public void setEnabled(boolean enabled) {
	}

	public void register(Activity activity, int position) {
	}

	public void unregister(Activity activity) {
	}
}
