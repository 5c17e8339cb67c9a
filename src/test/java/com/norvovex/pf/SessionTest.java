/*
 * Checks the session that every request depends on. The first test clears or replaces the cached
 * token and shows that a presenter's request still succeeds after registering or logging in again.
 * Both resends carry their form fields and file their questions under one member. When there is no
 * Activity to log in from, the 401 reaches the callback instead. The second test checks
 * DesCipher's 24-character key normalizing, an encrypt/decrypt round trip under the ticket key,
 * and that registering again returns the same memberId.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.norvovex.pf.act.account2.MessagePresenter;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.crypto.DesCipher;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.AccountManager;
import com.norvovex.pf.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The session under every request: the device ticket, its encryption, and logging in again. */
public class SessionTest extends AppTestBase {

	@Test
	public void lostOrStaleSessionLogsInAgainAndResends() throws Exception {
		MainActivity main = launch();
		MessagePresenter presenter = new MessagePresenter(main);
		JSONObject[] first = new JSONObject[1], second = new JSONObject[1], list = new JSONObject[1];

		// No token at all: the device is registered again before the request goes out.
		MyApplication.getDataCache().putToken(null);
		presenter.sendMessage(NetworkLayerTest.keep(first), "first question");
		waitUntil("first question saved", () -> first[0] != null);

		// A token the server does not know: 401, then login again and the same request resent.
		MyApplication.getDataCache().putToken("0123456789abcdef0123456789abcdef");
		presenter.sendMessage(NetworkLayerTest.keep(second), "second question");
		waitUntil("second question saved", () -> second[0] != null);

		// Both resends carried their form fields, and both logins found the same member.
		presenter.loadMessageList(NetworkLayerTest.keep(list), null, "15");
		waitUntil("question list", () -> list[0] != null);
		JSONArray rows = list[0].getJSONArray("result");
		// Two rows, newest first, so the second question is at index 0.
		assertEquals(2, rows.length());
		assertEquals("second question", rows.getJSONObject(0).getString("subject"));
		assertEquals("first question", rows.getJSONObject(1).getString("subject"));

		// Without a screen to log in from (the application's context) the refusal reaches the caller.
		MyApplication.getDataCache().putToken("0123456789abcdef0123456789abcdef");
		JSONObject[] refused = new JSONObject[1];
		// The no-argument ApiRequest has no screen to log in from, so the 401 object is passed to
		// the lambda rather than retried.
		new ApiRequest().executeAsync(AppConfig.balanceUrl, null, null, json -> refused[0] = json);
		waitUntil("refusal", () -> refused[0] != null);
		assertEquals(401, refused[0].getInt("status"));
	}

	@Test
	public void deviceInfoEncryptedUnderNormalizedTicket() throws Exception {
		// Keys are made exactly 24 characters long. PFIMSI's 6 characters gain 18 zeros, and the
		// 26-letter alphabet loses its last two letters.
		assertEquals("PFIMSI000000000000000000", DesCipher.normalizeKey("PFIMSI"));
		assertEquals("abcdefghijklmnopqrstuvwx", DesCipher.normalizeKey("abcdefghijklmnopqrstuvwxyz"));

		String key = AppUtils.getEncodedTicket(), info = "imei,PFIMSI,device,partner,40,,12345678";
		String sealed = DesCipher.encrypt(info, key);
		assertNotEquals(info, sealed);
		assertEquals(info, DesCipher.decrypt(sealed, key));
		// Decrypting under a different key must not give the text back.
		assertNotEquals(info, DesCipher.decrypt(sealed, DesCipher.normalizeKey("PFIMSI")));

		// The stand-in reads the client's desPhoneInfo: registering again gives the same member.
		MainActivity main = launch();
		String member = AppUtils.getMemberId();
		JSONObject[] again = new JSONObject[1];
		new AccountManager(main).registerDevice(NetworkLayerTest.keep(again));
		waitUntil("device registered again", () -> again[0] != null);
		// The server identifies the member from the encrypted device info, so the memberId must
		// match the one set during launch.
		assertEquals(member, again[0].getJSONObject("result").getString("memberId"));
	}
}
