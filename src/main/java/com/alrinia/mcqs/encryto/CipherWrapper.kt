/*
 * Encrypts text to Base64 ciphertext and decrypts it back with one javax.crypto Cipher built from
 * a transformation string. Each call re-initialises that shared cipher for its mode and key, so
 * encrypt and decrypt can alternate on one instance.
 */
package com.alrinia.mcqs.encryto

import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import javax.crypto.Cipher

class CipherWrapper(val transformation: String) {

    private val cipher: Cipher = Cipher.getInstance(transformation)

    fun encrypt(data: String, key: Key?): String {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
    }

    fun decrypt(data: String, key: Key?): String {
        cipher.init(Cipher.DECRYPT_MODE, key)
        val decodedValue = Base64.decode(data, Base64.DEFAULT)
        val decryptedValue = cipher.doFinal(decodedValue)
        return String(decryptedValue)
    }

    companion object {
        /**
         * RSA with ECB and PKCS#1 padding, assembled from the Android keystore constants.
         */
        var TRANSFORMATION_ASYMMETRIC = KeyProperties.KEY_ALGORITHM_RSA + "/" +
                KeyProperties.BLOCK_MODE_ECB + "/" +
                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
    }
}
