/*
 * Loads app settings from the config.properties asset once and serves them from a lazily created,
 * process-wide instance. getInstance is synchronized, so concurrent first calls create only one
 * instance. If opening the asset fails, a warning is logged and null is returned, and a later call
 * tries again.
 */
package com.norvovex.pf.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {

	private static AppConfig instance;

	private String apkInfoUrl;
	private String hostUrl;
	private String messageTcpUrl;
	private boolean debug;

	/**
	 * A read failure becomes an unchecked exception. A missing key yields a null URL, and a
	 * missing DEBUG yields false because parseBoolean(null) is false.
	 */
	public AppConfig(InputStream inputStream) {
		Properties props = new Properties();
		try {
			props.load(inputStream);
		} catch (IOException e) {
			throw new RuntimeException("加载配置文件失败");
		}

		debug = Boolean.parseBoolean(props.getProperty("DEBUG"));
		apkInfoUrl = props.getProperty("URL_APKINFO");
		hostUrl = props.getProperty("URL_HOST");
		messageTcpUrl = props.getProperty("URL_MESSAGE_TCP");
	}

	public static synchronized AppConfig getInstance(Context context) {
		if (instance == null) {
			InputStream inputStream = null;
			try {
				inputStream = context.getAssets().open("config.properties");
				instance = new AppConfig(inputStream);
			} catch (IOException e) {
				Log.w("", e);
			} finally {
				// Any exception while closing is swallowed, including the one thrown when the
				// asset never opened.
				try {
					inputStream.close();
				} catch (Exception e) {
				}
			}
		}

		return instance;
	}

	public String getHostUrl() {
		return hostUrl;
	}
	
	public String getApkInfoUrl() {
		return apkInfoUrl;
	}

	public String getMessageTcpUrl(){
		return messageTcpUrl;
	}
}
