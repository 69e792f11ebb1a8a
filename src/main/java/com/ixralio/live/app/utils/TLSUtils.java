/*
 * Builds an SSLSocketFactory that trusts only the certificates bundled as raw resources. Each
 * listed resource is parsed as X.509 into an empty key store, which feeds a TrustManagerFactory.
 * Its first manager is wrapped by getWrappedTrustManagers, whose wrapper forwards every check
 * unchanged, and a TLS SSLContext built from it supplies the factory.
 */
package com.ixralio.live.app.utils;

import android.content.Context;

import com.ixralio.live.R;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TLSUtils {

    /**
     * The null check sits outside the try block, so a null context throws NullPointerException,
     * while any later failure is caught and returned as null.
     */
    public static SSLSocketFactory getSSLSocketFactory(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        // The index of each resource id in this array becomes its key store alias, so the single
        // entry here is stored under "0".
        int[] sources = new int[]{R.raw.ca};
        // CertificateFactory用来证书生成
        CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
            // Create a KeyStore containing our trusted CAs
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty key store, which must happen before
            // certificate entries can be added.
            keyStore.load(null, null);

            // Load the certificates
            for (int i = 0; i < sources.length; i++) {
                InputStream certInputStream = context.getResources().openRawResource(sources[i]);

                //将将要使用的证书放到Keystore中,keyStore.setCertificateEntry将证书导入keyStore，接着使用导入了证书的 keyStore 创建了一个 TrustManager：
                keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(certInputStream));

                if (certInputStream != null) {
                    certInputStream.close();
                }
            }

            // 将信任的证书用于校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising from this key store makes the managers trust the bundled certificates
            // rather than the platform's default authorities.
            trustManagerFactory.init(keyStore);

            // 将服务器端证书不合法原因和错误码传递给上层，判断错误码
            TrustManager[] trustManagers = getWrappedTrustManagers(trustManagerFactory.getTrustManagers());

            //创建加载了 TrustManager 的 SSLContext
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }


    private static TrustManager[] getWrappedTrustManagers(TrustManager[] trustManagers) {
        // Only the first manager is kept, and it is cast to X509TrustManager; a different type
        // throws ClassCastException, which the caller turns into a null factory.
        final X509TrustManager originalTrustManager = (X509TrustManager) trustManagers[0];
        return new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return originalTrustManager.getAcceptedIssuers();
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        originalTrustManager.checkClientTrusted(certs, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        // Server chains are checked exactly as the wrapped manager checks them, so
                        // its CertificateException reaches the TLS handshake unchanged.
                        originalTrustManager.checkServerTrusted(certs, authType);
                    }
                }
        };
    }
}
