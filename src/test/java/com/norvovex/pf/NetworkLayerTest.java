/*
 * Exercises the request/reply path against a local HTTP server. Presenters and bare ApiRequest
 * calls send forms, and each test reads either the reply kept by a JsonCallback or the error
 * dialog the app shows. Replies land in one-slot arrays, so a test waits for its slot to become
 * non-null. Failure cases cover these inputs: a server refusal, a non-JSON page, a refused
 * connection, a null reply, a reply lacking status and msg, a bodiless 204, and a code with no
 * text of its own.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.norvovex.pf.act.account2.MessagePresenter;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.net.ApiRequestProxy;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.startup.ResponseDispatcher;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The request/reply layer under every screen: ApiRequest → ApiRequestProxy → RequestTask →
 * BaseHttpClient, and back through ResponseDispatcher or BaseActActivity to the screen.
 */
public class NetworkLayerTest extends AppTestBase {

	/** A screen's success callback that keeps the reply it gets. */
	static JsonCallback keep(JSONObject[] into) {
		// Only onSuccess is overridden. Writing into the caller's one-element array lets the
		// lambda waits see the reply, and a slot still null after a failing case shows the success
		// path never ran.
		return new JsonCallback() {
			@Override
			public void onSuccess(JSONObject json) {
				into[0] = json;
			}
		};
	}

	@Test
	public void formFieldsAndTokenReachServerAndReplyReachesCallback() throws Exception {
		MainActivity main = launch();
		MessagePresenter presenter = new MessagePresenter(main);
		JSONObject[] saved = new JSONObject[1], list = new JSONObject[1];
		presenter.sendMessage(keep(saved), "Where is my recharge?");
		waitUntil("question saved", () -> saved[0] != null);
		assertEquals("Your question has been sent", saved[0].getString("msg"));

		// The stand-in filed the question under the member of the AUTH token: the list shows it.
		presenter.loadMessageList(keep(list), null, "15");
		waitUntil("question list", () -> list[0] != null);
		// Index 0 of the result array must hold the question this test just sent.
		assertEquals("Where is my recharge?", list[0].getJSONArray("result").getJSONObject(0).getString("subject"));
	}

	@Test
	public void refusalShowsItsMsg() {
		MainActivity main = launch();
		// Through a presenter (ResponseDispatcher): the success callback is not called.
		JSONObject[] saved = new JSONObject[1];
		new MessagePresenter(main).sendMessage(keep(saved), "");
		dialogWith("Please enter your question");
		assertNull(saved[0]);

		// Through the screen base itself (BaseActActivity as the JsonCallback).
		Bundle params = new Bundle();
		params.putString("userAqId", "999");
		// The header bundle is null here; only the form parameters are sent, and main itself
		// receives the reply.
		new ApiRequest(main).executeAsync(AppConfig.answerUrl, null, params, main);
		dialogWith("No such question");
	}

	@Test
	public void clientMadeErrorsShowTheirErrText() throws Exception {
		MainActivity main = launch();
		// A reply that is not JSON (an HTML page) becomes PARSE_ERROR (-2): err__2.
		Bundle params = new Bundle();
		params.putString("messageId", "1");
		new ApiRequest(main).executeAsync(AppConfig.messageDetailUrl, null, params, main);
		dialogWith(main.getString(R.string.err__2));

		// The server unreachable (connection refused) is code 2: err_2, shown by the presenter.
		server.stop();
		JSONObject[] balance = new JSONObject[1];
		new WalletPresenter(main).queryAccount(keep(balance));
		dialogWith(main.getString(R.string.err_2));
		assertNull(balance[0]);

		// No reply at all: the dispatcher shows the network failure, and no success call.
		new ResponseDispatcher(main).handleResponse(null, keep(balance));
		dialogWith(main.getString(R.string.network_connection_failed));
		assertNull(balance[0]);

		// A reply without status or msg shows err__2, through the dispatcher and through a screen.
		new ResponseDispatcher(main).handleResponse(new JSONObject("{}"), keep(balance));
		// The dialog is dismissed before the next request, so the following dialogWith cannot
		// match it again.
		dialogWith(main.getString(R.string.err__2)).dismiss();
		assertNull(balance[0]);
		// Port 0 lets the system choose a free port, read back through getAddress. The handler
		// answers /empty with 204 and length -1 (no body), and any other path with the two-byte
		// body {}.
		HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		other.createContext("/", ex -> {
			if (ex.getRequestURI().getPath().equals("/empty")) {
				ex.sendResponseHeaders(204, -1);
			} else {
				ex.sendResponseHeaders(200, 2);
				ex.getResponseBody().write("{}".getBytes());
			}
			ex.close();
		});
		other.start();
		String base = "http://127.0.0.1:" + other.getAddress().getPort() + "/";
		new ApiRequest(main).executeAsync(base + "nostatus", null, null, main);
		dialogWith(main.getString(R.string.err__2)).dismiss();

		// A reply with no body (204) is NULL_RESULT (-1): err__1, waited for and sent ahead alike.
		assertEquals(ResultCode.NULL_RESULT, new ApiRequestProxy().requestJson(base + "empty", new Bundle(), null).getInt("status"));
		new ApiRequest(main).executeAsync(base + "empty", null, null, main);
		dialogWith(main.getString(R.string.err__1));
		// stop(0) closes the second server without waiting for open exchanges.
		other.stop(0);

		// A code with no err_<code> text falls back to err_unknown.
		assertEquals(main.getString(R.string.err_unknown), AppUtils.getErrorMessage(418));
	}
}
