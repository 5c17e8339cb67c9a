/*
 * Builds every server endpoint once, when the class is first used, by appending a fixed path to
 * the host read through util.AppConfig. Only versionUrl is taken whole from the config. Callers
 * read the strings as they are.
 */
package com.norvovex.pf;

import com.norvovex.pf.commons.MyApplication;

/**
 * The server's URLs, built from the host and version-info address in assets/config.properties
 * (read by util.AppConfig).
 */
public class AppConfig {

	/**
	 * Static fields initialise in text order, so config must come first and host must come before
	 * the paths. If host were moved below them, it would still be null and each URL would begin
	 * with "null".
	 */
	private static final com.norvovex.pf.util.AppConfig config = com.norvovex.pf.util.AppConfig
			.getInstance(MyApplication.getInstance());

	/**
	 * The paths are appended with no separator, so the host must end in a slash: a host of "H/"
	 * gives "H/auth/device".
	 */
	private static final String host = config.getHostUrl();

	public static final String tapjoyAppId = "pf-tapjoy-app";
	public static final String tapjoyAppSecret = "pf-tapjoy-secret";

	public static final String versionUrl = config.getApkInfoUrl();

	public static final String authByHdUrl = host + "auth/device";
	public static final String authByUpUrl = host + "auth/password";
	public static final String registerUrl = host + "member/register";
	public static final String forgetPwdUrl = host + "member/forgetPwd";
	public static final String balanceUrl = host + "account/balance";
	public static final String accountTab1Url = host + "account/summary";
	public static final String scoreListUrl = host + "account/income";
	public static final String orderListUrl = host + "order/list";
	public static final String messagesListUrl = host + "message/list";
	public static final String messageDetailUrl = host + "message/detail";
	public static final String rechargeContactsUrl = host + "order/contacts";
	public static final String operatorsListUrl = host + "recharge/operators";
	public static final String rechargeUrl = host + "recharge/submit";
	public static final String dailySignInCostUrl = host + "task/signInCost";
	public static final String dailySignInUrl = host + "task/signIn";
	public static final String dailyTaskDoneUrl = host + "task/daily";
	public static final String upgradeTaskDoneUrl = host + "task/upgrade";
	public static final String adListUrl = host + "ad/list";
	public static final String helpListUrl = host + "help/list";
	public static final String answerListUrl = host + "answer/list";
	public static final String answerSaveUrl = host + "answer/save";
	public static final String answerUrl = host + "answer/detail";
	public static final String normalUrl = host + "normal";
}
