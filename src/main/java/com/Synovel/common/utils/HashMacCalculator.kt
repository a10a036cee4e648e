/*
 * Computes an HMAC-SHA256 of a text under a string key, with both encoded as UTF-8, and returns
 * the digest as lowercase hex.
 */
package com.Synovel.common.utils

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.util.Formatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HashMacCalculator {

    @Throws(SignatureException::class)
    fun calculateHashMac(secretKey: String, text: String): String {
        try {
            // Create an HMAC-SHA256 key from the secret key bytes.
            val signingKey = SecretKeySpec(
                secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256"
            )
            val mac = Mac.getInstance(signingKey.algorithm).apply { init(signingKey) }
            val bytes = text.toByteArray(Charsets.UTF_8)
            return toHexString(mac.doFinal(bytes))
        } catch (e: NoSuchAlgorithmException) {
            throw SignatureException("error building signature, no such algorithm in device HmacSHA256")
        } catch (e: InvalidKeyException) {
            throw SignatureException("error building signature, invalid key HmacSHA256")
        }
    }

    private fun toHexString(bytes: ByteArray): String {
        val formatter = Formatter()
        for (b in bytes) {
            // %02x prints a negative byte as its unsigned value, so -1 becomes "ff" rather than
            // "-1"; the 32-byte digest yields 64 hex characters.
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }
}
