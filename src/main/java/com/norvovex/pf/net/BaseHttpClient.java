/*
 * Thin wrapper over one pooled Apache DefaultHttpClient. post and get turn a Bundle of params into
 * name-value pairs with toPairs, and send copies the header Bundle onto the request. execute then
 * runs the request through the response handler. Both methods block the calling thread until the
 * reply is read or a timeout hits.
 */
package com.norvovex.pf.net;

import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Sends the params as form fields (query string for get) and the headers as HTTP headers, and
 * returns the body through getResponseHandler(). A connect that takes longer than
 * CONNECT_TIMEOUT throws ConnectTimeoutException.
 */
public class BaseHttpClient {

	static final int CONNECT_TIMEOUT = 15000;
	/**
	 * Milliseconds allowed between incoming data once connected, so a stalled reply fails after 30
	 * s.
	 */
	static final int SOCKET_TIMEOUT = 30000;

	private final HttpClient client;

	public BaseHttpClient() throws Exception {
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, CONNECT_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, SOCKET_TIMEOUT);
		// Pooled, as the one RequestClient serves several request tasks at a time.
		client = new DefaultHttpClient(new PoolingClientConnectionManager(), httpParams);
	}

	public ResponseHandler<String> getResponseHandler() {
		return new PlainResponseHandler(this);
	}

	public String post(String url, Bundle params, Bundle headers) throws IOException {
		HttpPost post = new HttpPost(url);
		post.setEntity(new UrlEncodedFormEntity(toPairs(params), "UTF-8"));
		return send(post, headers);
	}

	public String get(String url, Bundle params, Bundle headers) throws IOException {
		List<NameValuePair> pairs = toPairs(params);
		String query = URLEncodedUtils.format(pairs, "UTF-8");
		// With no params the URL is used unchanged. Otherwise the pairs a=1 and b="x y" become
		// "?a=1&b=x+y", in the Bundle's own key order.
		return send(new HttpGet(pairs.isEmpty() ? url : url + "?" + query), headers);
	}

	private String send(HttpRequestBase request, Bundle headers) throws IOException {
		if (headers != null) {
			// Null values are skipped, and setHeader replaces any earlier header of the same name.
			for (String key : headers.keySet()) {
				Object value = headers.get(key);
				if (value != null) {
					request.setHeader(key, value.toString());
				}
			}
		}
		// Passing a handler lets HttpClient consume the entity and release the pooled connection
		// itself.
		return client.execute(request, getResponseHandler());
	}

	private static List<NameValuePair> toPairs(Bundle params) {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		if (params != null) {
			for (String key : params.keySet()) {
				Object value = params.get(key);
				// A null value is sent as an empty field, not dropped.
				pairs.add(new BasicNameValuePair(key, value == null ? "" : value.toString()));
			}
		}
		return pairs;
	}
}
