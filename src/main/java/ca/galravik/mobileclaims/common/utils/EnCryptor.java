/*
 * Each encryptText call makes a fresh key in the Android key store and encrypts with a cipher that
 * picks its own IV, which it stores in the instance. Read getIv() right after the call, before the
 * next call overwrites it. Then pass the ciphertext, IV and alias to DeCryptor.
 */
package ca.galravik.mobileclaims.common.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Encrypts text with a new AES/GCM key made in the Android key store under the given alias, which
 * replaces the alias's earlier key; the IV of the last encryption is kept for getIv().
 */
public class EnCryptor {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private byte[] mIv;

    public byte[] encryptText(String alias, String textToEncrypt) throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        // The key is allowed to encrypt and decrypt with GCM and no padding, matching the cipher's
        // AES/GCM/NoPadding transformation.
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher generates a random one; by default the Android key store
        // does not let callers supply their own.
        cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey());
        // Saved in the field because decryption needs it and it is not part of the returned bytes.
        mIv = cipher.getIV();
        // Returns the ciphertext with the GCM authentication tag appended.
        return cipher.doFinal(textToEncrypt.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] getIv() {
        return mIv;
    }
}
