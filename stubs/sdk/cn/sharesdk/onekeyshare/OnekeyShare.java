package cn.sharesdk.onekeyshare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.twitter.Twitter;

/**
 * Stand-in for ShareSDK's OnekeyShare. show(Context) hands the text to the platform named by
 * setPlatform as an ACTION_SEND intent addressed to that platform's app, or to the system chooser
 * when no platform is named or its app is not installed. No ShareSDK server is reached.
 */
public class OnekeyShare {
	private String text;
	private String platform;

	/** The SDK's progress notification; the intent needs none. */
	public void setNotification(int icon, String title) {
	}

	public void setText(String text) {
		this.text = text;
	}

	/** The SDK's edit-before-sharing page; the platform's app offers its own. */
	public void setSilent(boolean silent) {
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void show(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		String app = appOf(platform);
		if (app != null) {
			try {
				context.startActivity(new Intent(send).setPackage(app));
				return;
			} catch (ActivityNotFoundException e) {
				// not installed: the user picks where to share
			}
		}
		context.startActivity(Intent.createChooser(send, platform));
	}

	private static String appOf(String platform) {
		if (Facebook.NAME.equals(platform)) {
			return "com.facebook.katana";
		} else if (Twitter.NAME.equals(platform)) {
			return "com.twitter.android";
		} else if (GooglePlus.NAME.equals(platform)) {
			return "com.google.android.apps.plus";
		}
		return null;
	}
}
