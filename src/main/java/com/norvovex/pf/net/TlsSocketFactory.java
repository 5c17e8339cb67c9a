/*
 * Apache SSLSocketFactory whose two createSocket methods take sockets from its own TLS context, so
 * their handshakes check certificates through AllowAllTrustManager rather than the truststore
 * passed to the superclass.
 */
package com.norvovex.pf.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
	/**
	 * SSLContext.getInstance throws the checked NoSuchAlgorithmException, which is why the
	 * constructor declares it.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public TlsSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(truststore);

		TrustManager tm = new AllowAllTrustManager(this);
        // No key managers are given, so no client certificate is offered; a null random source
        // means the default one is used.
        sslContext.init(null, new TrustManager[]{tm}, null);
	}

	@Override
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
}
