/*
 * Implements X509TrustManager by passing client and server certificate checks on to the platform's
 * default trust manager. That manager is found on first use and then cached. Issuer lists are not
 * delegated and are always returned empty.
 */
package ir.belroto.habib.Util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class EasyX509TrustManager implements X509TrustManager
{

    /**
     * Cached after the first successful lookup so the factory is initialised only once.
     */
    private X509TrustManager standardTrustManager = null;

    // lazily looks up the platform's default trust manager
    private X509TrustManager standardTrustManager() throws CertificateException
    {
        if (standardTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trusted certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        standardTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Wrapped so callers see only CertificateException, matching the check methods'
                // signatures.
                throw new CertificateException(e);
            }
            if (standardTrustManager == null) {
                // Thrown when the factory returns no X509 manager; the field stays null, so the
                // next call tries again.
                throw new CertificateException("No X509TrustManager available");
            }
        }
        return standardTrustManager;
    }

    public void checkClientTrusted(
            final X509Certificate[] certificates,
            final String authType ) throws CertificateException {
        standardTrustManager().checkClientTrusted(certificates, authType);
    }

    public void checkServerTrusted(
            final X509Certificate[] certificates,
            final String authType ) throws CertificateException {
        standardTrustManager().checkServerTrusted(certificates, authType);
    }

    public X509Certificate[] getAcceptedIssuers()
    {
        // A new empty array is built on each call.
        return new X509Certificate[0];
    }
}
