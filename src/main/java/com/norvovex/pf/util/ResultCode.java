/*
 * Named status codes that reply codes are compared against. The positive ones above 3 are HTTP
 * status numbers, while the client-made ones are small or negative.
 */
package com.norvovex.pf.util;

/**
 * The status codes a reply can carry besides 200. The client makes NO_NETWORK, TIMEOUT,
 * NULL_RESULT and PARSE_ERROR itself (texts: strings err_<code>, err__<n> for -n); the rest come
 * from the server.
 */
public class ResultCode {

	/** No network, or the server could not be reached (RequestTask's 2). */
	public static final int NO_NETWORK = 2;
	/** The request timed out (RequestTask's 3). */
	public static final int TIMEOUT = 3;
	/**
	 * The negative codes cannot equal any HTTP status, since those are all positive.
	 */
	public static final int NULL_RESULT = -1;
	public static final int PARSE_ERROR = -2;

	/** No valid session: the client logs in again and resends. */
	public static final int AUTH_REQUIRED = 401;
	public static final int AUTH_EXPIRED = 403;
	/** The client resends the same request, at most twice. */
	public static final int RETRY = 449;
	public static final int SERVER_ERROR = 500;
	public static final int SERVICE_UNAVAILABLE = 503;
}
