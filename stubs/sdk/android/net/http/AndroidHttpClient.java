/*
 * Requests may run on the main thread here, unlike Android's class, which throws on a request sent
 * from the main looper.
 */
package android.net.http;

import org.apache.http.client.params.ClientPNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;

/**
 * Stand-in for Android's android.net.http.AndroidHttpClient, which current Android no longer has:
 * the same settings (thread-safe connections, 60 s timeouts, the given User-Agent, no redirects)
 * on Apache HttpClient 4.5's DefaultHttpClient, which does the work.
 */
public final class AndroidHttpClient extends DefaultHttpClient {
	private static final int TIMEOUT = 60 * 1000;

	private AndroidHttpClient(HttpParams params) {
		super(new PoolingClientConnectionManager(), params);
	}

	public static AndroidHttpClient newInstance(String userAgent) {
		HttpParams params = new BasicHttpParams();
		params.setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, TIMEOUT);
		params.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, TIMEOUT);
		params.setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
		params.setBooleanParameter(ClientPNames.HANDLE_REDIRECTS, false);
		return new AndroidHttpClient(params);
	}

	/** Releases the connections; the client is not used after this. */
	public void close() {
		getConnectionManager().shutdown();
	}
}
