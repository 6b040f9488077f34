/*
 * Wraps a se.simbio Encryption object built once per instance from a fixed key, salt and a new
 * 16-byte array, and exposes string encrypt and decrypt calls. Both calls return their input
 * unchanged when the library throws any of its checked encoding or crypto exceptions. A caller
 * therefore cannot tell a failed transform from a successful one by the return type alone.
 */
package com.alrinia.mcqs.extras;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import se.simbio.encryption.Encryption;

public class EncryptoManager {
    private static final String TAG = "EncryptoManager";

    private Encryption encryption;
    private static EncryptoManager encryptoManager;

    /**
     * Returns the cached static instance when it is set; otherwise it constructs a new
     * EncryptoManager and returns that.
     */
    public static EncryptoManager getIntence(Context context) {
        if (encryptoManager == null) return new EncryptoManager(context);
        return encryptoManager;
    }

    /**
     * The context parameter is not read; only the library's default configuration is built here.
     */
    private EncryptoManager(Context context) {
        encryption = Encryption.getDefault("YOUR_ENCRYPTION_KEY", "YOUR_ENCRYPTION_SALT", new byte[16]);
    }

    public String doEncryption(String plainText) {
        try {
            return encryption.encrypt(plainText);
        } catch (UnsupportedEncodingException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeySpecException
                | InvalidAlgorithmParameterException
                | InvalidKeyException
                | BadPaddingException
                | IllegalBlockSizeException e) {

            e.printStackTrace();

        }

        // Reached only after an exception, in which case the plain text comes back as given.
        return plainText;
    }

    public String doDecyption(String plainText) {
        try {
            return encryption.decrypt(plainText);
        } catch (UnsupportedEncodingException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeySpecException
                | InvalidAlgorithmParameterException
                | InvalidKeyException
                | BadPaddingException
                | IllegalBlockSizeException e) {

            e.printStackTrace();

        }
        // On failure the encrypted input is returned as is, so the result may still be encoded
        // text rather than the decrypted value.
        return plainText;
    }
}
