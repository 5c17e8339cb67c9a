package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for the JPush push SDK's JPushInterface. No push server is reached: a notification is
 * handed in with deliverNotification, which does what the SDK does when one arrives. It posts the
 * notification and broadcasts ACTION_NOTIFICATION_RECEIVED to the app's own receiver; opening the
 * notification (its content intent) broadcasts ACTION_NOTIFICATION_OPENED with the same extras.
 */
public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_UNREGISTER = "cn.jpush.android.intent.UNREGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";

	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
	public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

	private static final String CHANNEL = "jpush";

	private static boolean stopped = true;
	private static String registrationId;
	private static int lastNotificationId;

	/**
	 * Empty here, unlike the JPush SDK, which switches its debug logging.
	 */
	public static void setDebugMode(boolean enabled) {
	}

	/** Starts push and announces this device's registration id, as the SDK does once registered. */
	public static void init(Context context) {
		stopped = false;
		if (registrationId == null) {
			// A random id, made once per process, unlike the SDK's, which its server assigns.
			registrationId = UUID.randomUUID().toString().replace("-", "");
		}
		send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
	}

	public static boolean isPushStopped(Context context) {
		return stopped;
	}

	public static void resumePush(Context context) {
		stopped = false;
	}

	/** The SDK counts screen visits for its statistics; no statistics are kept here. */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	/** No push server keeps aliases here: every alias is taken (code 0). */
	public static void setAlias(Context context, String alias, TagAliasCallback callback) {
		// Answers at once on the caller's thread, before setAlias returns; the SDK answers later,
		// after its server replies.
		callback.gotResult(0, alias, null);
	}

	/**
	 * Delivers a notification as if the push server had sent one; extra is its JSON payload, e.g.
	 * {"messageId":"3"}. Returns the notification id, or 0 while push is stopped.
	 */
	public static int deliverNotification(Context context, String title, String alert, String extra, String msgId) {
		if (stopped) {
			return 0;
		}
		int id = ++lastNotificationId;
		Bundle extras = new Bundle();
		extras.putString(EXTRA_NOTIFICATION_TITLE, title);
		extras.putString(EXTRA_ALERT, alert);
		extras.putString(EXTRA_EXTRA, extra);
		extras.putString(EXTRA_MSG_ID, msgId);
		extras.putInt(EXTRA_NOTIFICATION_ID, id);
		Intent opened = new Intent(ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName()).putExtras(extras);
		PendingIntent open = PendingIntent.getBroadcast(context, id, opened,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(title).setContentText(alert)
				.setContentIntent(open).setAutoCancel(true);
		manager.notify(id, builder.build());
		send(context, new Intent(ACTION_NOTIFICATION_RECEIVED).putExtras(extras));
		return id;
	}

	private static void send(Context context, Intent intent) {
		context.sendBroadcast(intent.setPackage(context.getPackageName()));
	}
}
