/*
 * Shared HTTP client built on BaseHttpClient that supplies LoggingResponseHandler as its response
 * handler.
 */
package com.norvovex.pf.net;

import org.apache.http.client.ResponseHandler;

/**
 * Http client
 *
 */
public class RequestClient extends BaseHttpClient {

    private static RequestClient instance = null;
    
	private ResponseHandler<String> handler = new LoggingResponseHandler(this);

    public RequestClient()throws Exception {
        super();
    }
    public static RequestClient getInstance() {
        // Created lazily; if construction throws, null is returned and the next call tries again.
        if (instance == null) {
            try {
                instance = new RequestClient();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }
    @Override
    public ResponseHandler<String> getResponseHandler() {
        return handler;
    }
}
