/*
 * Trust manager that passes every client and server certificate check to the platform's default
 * X509 trust manager, which is found once at construction. When none can be found, both checks
 * reject with CertificateException and no issuers are accepted. TlsSocketFactory installs it in
 * its TLS context.
 */
package com.norvovex.pf.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class AllowAllTrustManager implements X509TrustManager {
	final TlsSocketFactory owner;
	private final X509TrustManager defaultManager;

	AllowAllTrustManager(TlsSocketFactory owner) {
		this.owner = owner;
		defaultManager = findDefaultTrustManager();
	}

	// the platform's trust manager backed by the system certificate store
	private static X509TrustManager findDefaultTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default trust store.
			factory.init((KeyStore) null);
			// The first X509TrustManager offered is used, and any others are passed over.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		// Reached when setup fails or no X509 manager is offered; the null makes every check below
		// fail.
		return null;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] cert, String authType) throws CertificateException {
		if (defaultManager == null) {
			throw new CertificateException("No trust manager available");
		}
		defaultManager.checkClientTrusted(cert, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] cert, String authType) throws CertificateException {
		if (defaultManager == null) {
			throw new CertificateException("No trust manager available");
		}
		defaultManager.checkServerTrusted(cert, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return defaultManager != null ? defaultManager.getAcceptedIssuers() : new X509Certificate[0];
	}
}
