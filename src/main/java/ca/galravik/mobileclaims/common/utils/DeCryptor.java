/*
 * Opens the Android key store once in the constructor. Each call looks up the AES key under the
 * alias and runs AES/GCM decryption with the caller's IV. EnCryptor must have made the key under
 * the same alias, and the caller must keep that encryption's IV alongside the ciphertext.
 */
package ca.galravik.mobileclaims.common.utils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Decrypts what EnCryptor encrypted, with the key the Android key store holds under the alias and
 * the IV of that encryption.
 */
public class DeCryptor {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int TAG_LENGTH_BITS = 128;

    private final KeyStore mKeyStore;

    public DeCryptor() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        mKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The key store must be loaded before any lookup, and a null parameter is how the Android
        // key store is loaded.
        mKeyStore.load(null);
    }

    public String decryptData(String alias, byte[] encryptedData, byte[] iv)
            throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException,
            NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, IOException,
            IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // The entry has no password. An entry that is not a secret key makes this cast throw
        // ClassCastException.
        KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) mKeyStore.getEntry(alias, null);
        // getEntry returns null for an unknown alias, which is turned here into one of the
        // declared exceptions.
        if (entry == null) {
            throw new UnrecoverableEntryException("No key under " + alias);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The tag length must match the one the encryption used, and the IV must be that
        // encryption's exact bytes; otherwise doFinal fails.
        cipher.init(Cipher.DECRYPT_MODE, entry.getSecretKey(), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        // doFinal checks the GCM tag before returning any text. A changed ciphertext, wrong key or
        // wrong IV throws AEADBadTagException, a subclass of BadPaddingException. The bytes are
        // read as UTF-8, matching how EnCryptor encoded them.
        return new String(cipher.doFinal(encryptedData), "UTF-8");
    }
}
