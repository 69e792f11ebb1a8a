/**
 * Stand-in for the yzq zxing module's RSAUtils (not served; the app's copy held the server's public
 * key, which is not in the sources). A 1024-bit RSA key pair is generated once per process;
 * encryptByPublicKey encrypts UTF-8 text with RSA/ECB/PKCS1Padding and returns it Base64-encoded
 * (no line breaks); setEscapeRSAINFO URL-encodes that text (UTF-8) for a form field.
 * decryptByPrivateKey reverses encryptByPublicKey with the private half, for tests.
 */
package com.yzq.zxinglibrary.rsa;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

public final class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * The key pair is new in every process. Text encrypted here can only be read back by
     * decryptByPrivateKey in the same process, never by a server.
     */
    private static final KeyPair KEY_PAIR = generate();

    private RSAUtils() {
    }

    private static KeyPair generate() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 (NO_WRAP) of the RSA/ECB/PKCS1Padding encryption of data's UTF-8 bytes. */
    public static String encryptByPublicKey(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, KEY_PAIR.getPublic());
        byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Reverses encryptByPublicKey; accepts the Base64 text or its setEscapeRSAINFO form. */
    public static String decryptByPrivateKey(String base64) throws Exception {
        String text = base64.indexOf('%') >= 0 ? URLDecoder.decode(base64, "UTF-8") : base64;
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, KEY_PAIR.getPrivate());
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /** URL-encodes (UTF-8) the encrypted text so '+', '/' and '=' survive in a form field. */
    public static String setEscapeRSAINFO(String rsaInfo) {
        if (rsaInfo == null) return null;
        try {
            return URLEncoder.encode(rsaInfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
