/*
 * Response handler that reads the whole response body into a string and writes it to the Android
 * log under the tag BaseRequest. RequestClient supplies it.
 */
package com.norvovex.pf.net;

import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

class LoggingResponseHandler implements ResponseHandler<String> {

	final RequestClient client;

	LoggingResponseHandler(RequestClient client) {
		this.client = client;
	}

	public String parseResponse(HttpResponse response) throws IOException {
		HttpEntity entity = response.getEntity();
		String resultStr = null;
		if (entity != null) {
			byte[] entityBody = EntityUtils.toByteArray(entity);
			// Decoded with the platform default charset; a response without an entity gives null.
			resultStr = new String(entityBody);
			Log.i("BaseRequest", "response message: " + resultStr);
		}
		return resultStr;
	}

	@Override
	public String handleResponse(HttpResponse response) throws IOException {

		return parseResponse(response);
	}
}
