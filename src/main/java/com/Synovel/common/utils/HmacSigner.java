/*
 * Computes an HMAC-SHA256 of a UTF-8 string, keyed by a UTF-8 secret, and returns it as lowercase
 * hex through the shared INSTANCE. Key and algorithm failures are reported as SignatureException.
 */
package com.Synovel.common.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class HmacSigner {
    public static final HmacSigner INSTANCE = new HmacSigner();

    public final String hmacSha256(String secret, String impl) throws SignatureException {
        String algorithm = "HmacSHA256";

        try {
            // An empty secret makes SecretKeySpec throw IllegalArgumentException. That type is not
            // caught below, so it propagates unchanged.
            SecretKeySpec key = new SecretKeySpec(secret.getBytes(Charsets.UTF_8), algorithm);
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            byte[] rawHmac = mac.doFinal(impl.getBytes(Charsets.UTF_8));
            return this.toHex(rawHmac);
        } catch (NoSuchAlgorithmException e) {
            throw new SignatureException("error building signature, no such algorithm in device " + algorithm);
        } catch (InvalidKeyException e) {
            throw new SignatureException("error building signature, invalid key " + algorithm);
        }
    }

    public final String toHex(byte[] bytes) {
        // Each byte becomes two hex digits, so the builder is sized to exactly the output; a
        // 32-byte SHA-256 MAC gives 64 characters.
        Formatter formatter = new Formatter(new StringBuilder(bytes.length * 2));

        for (int i = 0, length = bytes.length; i < length; ++i) {
            byte b = bytes[i];
            String format = "%02x";
            Object[] args = new Object[]{b};
            // %02x on a Byte prints its unsigned value zero-padded, so 10 becomes "0a" and -1
            // becomes "ff".
            formatter.format(format, args);
        }

        return formatter.toString();
    }
}
