package com.umeng.a.b;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics agent (MobclickAgent, shipped obfuscated as com.umeng.a.b.a):
 * a(boolean) debug mode, b(Context) onResume, a(Context) onPause, c(Context) onError. Nothing is
 * recorded or sent.
 */
public class a {
	public static void a(boolean enabled) {
	}

	public static void b(Context context) {
	}

	public static void a(Context context) {
	}

	public static void c(Context context) {
	}
}
