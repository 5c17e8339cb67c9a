package com.iinmobi.adsdk;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the iinmobi ad SDK's AdSdk. The real SDK fetches ads from its server and adds its
 * entrance view to the registered screens; here no ad server is reached, so there is no ad to
 * show. It keeps the state the calls set.
 */
public class AdSdk {
	private static final AdSdk instance = new AdSdk();

	private Context context;
	private boolean googlePlayMode;
	private int displayMode;
	private boolean enabled;
	private final Set<Activity> registered = new HashSet<Activity>();

	public static AdSdk getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	public void enableGooglePlayMode() {
		googlePlayMode = true;
	}

	public void setDisplayMode(int mode) {
		displayMode = mode;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void register(Activity activity, int position) {
		registered.add(activity);
	}

	public void unregister(Activity activity) {
		registered.remove(activity);
	}
}
