/*
 * Drives sign-in against the server. registerDevice sends encrypted device data, login adds a
 * username and password, and autoLoginWithSaved picks between them from stored settings. Each
 * request runs asynchronously with a chain of callbacks that passes the reply to handleResponse,
 * then on success to saveLoginSession, which stores the member id, token and server time offset
 * and sets up Tapjoy and push. The caller's ResponseCallback runs last. enterMain, loginAndEnter
 * and autoLogin supply callbacks that open MainActivity.
 */
package com.norvovex.pf.startup;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.data.DataCache;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.net.ApiRequestProxy;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.util.DeviceInfo;
import com.norvovex.pf.util.NavigationUtil;
import com.norvovex.pf.util.SharedSettings;
import com.norvovex.pf.util.StringUtils;
import com.norvovex.pf.crypto.DesCipher;
import com.norvovex.pf.crypto.RandomUtil;
import com.tapjoy.TapjoyConnect;

import java.util.Locale;

import org.json.JSONObject;

/**
 * 登录相关方法：注册设备，登录，自动登录，验证邮箱验证码
 */
public class AccountManager extends ResponseDispatcher {

	private static AccountManager instance = null;

	public AccountManager(BaseActActivity activity) {
		super(activity);
		this.activity = activity;
	}

	/**
	 * Every step reads from content, so a reply missing result.memberId, result.tokenId or time
	 * throws and is caught below. Steps already done keep their effect: when tokenId is missing,
	 * isReg and MEMBER_ID are saved but the token is not.
	 */
	void saveLoginSession(JSONObject content, boolean isReg) {
		try {
			// 是否使用用户注册 对使用密码登陆用户 isReg是true
			MyApplication.getDataCache().putIsReg(isReg);
			String memberId = content.getJSONObject("result").getString(
					"memberId");
			// 保存用户id
			SharedSettings.putSetting("MEMBER_ID", memberId);

			// 保存tokenId
			MyApplication.getDataCache().putToken(
					content.getJSONObject("result").getString("tokenId"));
			// 返回时间
			long currentTime = Long.parseLong((content.getString("time")));
			// 返回时间与本地时间差
			long diff = System.currentTimeMillis() - currentTime;
			// Positive when the local clock is ahead: a local time of 1,000,500 ms against a
			// server time of 1,000,000 gives 500.
			MyApplication.getDataCache().putDiffTime(diff);

			// A Tapjoy connection is requested only when none exists, so the user id below goes to
			// the existing or the new instance.
			if (TapjoyConnect.getTapjoyConnectInstance() == null) {
				TapjoyConnect.requestTapjoyConnect(activity,
						AppConfig.tapjoyAppId, AppConfig.tapjoyAppSecret);
			}
			TapjoyConnect.getTapjoyConnectInstance().setUserID(memberId);
			// 推送
			setPushAlias(memberId);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing when SharedSettings reports a setting under "PUSH_MESSAGE_ENABLE|" plus the
	 * member id.
	 */
	@SuppressLint("DefaultLocale")
	private void setPushAlias(String memberId) {

		// 设置项不为true时才设置ALIAS
		if (!SharedSettings
				.hasSetting("PUSH_MESSAGE_ENABLE|" + memberId)) {
			// A stopped push service is resumed first, so the alias is registered while push is
			// running.
			if (JPushInterface.isPushStopped(activity)) {
				JPushInterface.resumePush(activity);
			}

			// 以大写的memberId作为ALIAS
			String ALIAS = memberId.toUpperCase();

			// JPushAliasCallback repeats this call with the same alias when it gets code 6002.
			JPushInterface.setAlias(activity, ALIAS, new JPushAliasCallback(
					this));
		}

	}

	private Bundle buildCommonParams() {
		Bundle bundle = new Bundle();
		DataCache dataCache = MyApplication.getDataCache();
		// Six random characters followed by a timestamp, so each request carries its own id.
		String requestId = RandomUtil.generateRandom(6)
				+ DateUtil.getTimestamp();

		bundle.putString("User-Agent", dataCache.getUserAgent());

		bundle.putString("app_request_id", requestId);
		bundle.putString("AUTH", AppUtils.getTicket());

		bundle.putString("app_device_id", dataCache.getImei());
		bundle.putString("app_id", DeviceInfo.getPartnerId());
		bundle.putString("app_os", "Android");
		bundle.putString("app_channel", DeviceInfo.getMetaData("UMENG_CHANNEL"));
		bundle.putString("Accept-Language", Locale.getDefault().toString());
		return bundle;
	}

	public void enterMain() {
		registerDevice(new EnterMainCallback(this));
	}

	public void registerDevice(ResponseCallback callback) {

		// Comma-joined device fields ending in eight random characters, so the same device gives a
		// different plaintext each time. The string is DES-encrypted with the encoded ticket
		// before sending.
		String rawPhoneInfo = DeviceInfo.getImei() + "," + DeviceInfo.getImsiKey() + ","
				+ DeviceInfo.getDeviceName() + "," + DeviceInfo.getPartnerId() + ","
				+ DeviceInfo.getVersionCode() + ","
				+ DeviceInfo.getRecommendMemberId() + ","
				+ RandomUtil.generateRandom(8);

		// 加密
		String encodedPhoneInfo = DesCipher.encrypt(rawPhoneInfo,
				AppUtils.getEncodedTicket());

		String url = AppConfig.authByHdUrl;
		Bundle params = new Bundle();
		params.putString("desPhoneInfo", encodedPhoneInfo);

		// LoginCallback sends the reply through handleResponse and, on success, saves the session
		// as a non-password login before calling callback.
		new ApiRequestProxy().requestAsync(url, params, buildCommonParams(),
				new LoginCallback(this, callback));
	}

	public void login(ResponseCallback callback, final String username,
			final String pwd) {

		String rawPhoneInfo = DeviceInfo.getImei() + "," + DeviceInfo.getImsiKey() + ","
				+ DeviceInfo.getDeviceName() + "," + DeviceInfo.getPartnerId() + ","
				+ DeviceInfo.getVersionCode() + ","
				+ DeviceInfo.getRecommendMemberId() + ","
				+ RandomUtil.generateRandom(8);
		String encodedPhoneInfoStr = DesCipher.encrypt(rawPhoneInfo,
				AppUtils.getEncodedTicket());

		// 授权接口登陆
		String url = AppConfig.authByUpUrl;
		Bundle params = new Bundle();
		params.putString("loginName", username);
		params.putString("password", pwd);
		params.putString("desPhoneInfo", encodedPhoneInfoStr);
		// PasswordLoginCallback keeps username and pwd so that after success they can be stored
		// for automatic login.
		new ApiRequestProxy().requestAsync(url, params, buildCommonParams(),
				new PasswordLoginCallback(this, username, pwd, callback));

	}

	public void loginAndEnter(final String username, final String pwd) {
		login(new LoginEnterMainCallback(this), username, pwd);
	}

	public void autoLogin() {
		autoLoginWithSaved(new AutoLoginEnterMainCallback(this));
	}

	public void autoLoginWithSaved(ResponseCallback callback) {
		// 读存储的内容，以便自动登录
		// 登录用户账号
		String username = SharedSettings.getSetting("LOGIN_NAME", "");

		String pwd = SharedSettings.getSetting("MEMBER_PWD", "");

		// 提示系统更新，小于某个特定版本提示更新
		if (DeviceInfo.getVersionCode() < 34) {
			NavigationUtil.promptUpdate(activity);
		}

		// 如果用户名与密码都存在，则采用用户名登陆
		if ((StringUtils.isNotBlank(pwd) && (StringUtils.isNotBlank(username)))) {
			// PasswordLoginSuccessCallback encrypted the stored password with this same normalized
			// IMSI key. If decryption gives a blank string, the device registration path is used
			// instead.
			String desKey = DesCipher.normalizeKey(DeviceInfo.getImsiKey());
			String password = DesCipher.decrypt(pwd, desKey);

			if (StringUtils.isNotBlank(password)) {
				login(callback, username, password);
				return;
			}

		}
		// 注册设备获取memberId
		registerDevice(callback);

	}

	public void verifyEmailCode(ResponseCallback callback,
			final String email, final String code) {
		String url = AppConfig.forgetPwdUrl;
		Bundle params = new Bundle();
		params.putString("email", email);
		params.putString("validCode", code);
		// Unlike the login calls, this goes through ApiRequest with no common parameters, and its
		// callbacks save no session.
		new ApiRequest(activity).executeAsync(url, null, params,
				new EmailCodeCallback(this, callback));
	}

}
