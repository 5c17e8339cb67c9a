/*
 * Reads an HTTP response body into a string with the platform default charset, without logging; a
 * response with no entity yields null.
 */
package com.norvovex.pf.net;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

class PlainResponseHandler implements ResponseHandler<String> {

	final BaseHttpClient client;

	PlainResponseHandler(BaseHttpClient client) {
		this.client = client;
	}

	/**
	 * The entity is read fully, so it is consumed by the time the string is returned.
	 */
	public String parseResponse(HttpResponse response) throws IOException {
		HttpEntity entity = response.getEntity();
		String resultStr = null;
		if (entity != null) {
			byte[] entityBody = EntityUtils.toByteArray(entity);
			resultStr = new String(entityBody);
		}
		return resultStr;
	}

	@Override
	public String handleResponse(HttpResponse response) throws IOException {

		return parseResponse(response);
	}
}
