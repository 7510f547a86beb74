/*
 * Encrypts and decrypts strings as Base64 text through an EnCryptor and a DeCryptor, both called
 * with the "FINGERPRINT" alias. decryptText takes an IV alongside the text, and getIv reports the
 * encryptor's IV. Both directions return null or empty input unchanged and return null on failure.
 */
package ca.galravik.mobileclaims.common.utils;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptionHelper {
    private final String FINGERPRINT = "FINGERPRINT";
    private DeCryptor mDeCryptor;
    private EnCryptor mEnCryptor;
    private byte[] iv;

    public EncryptionHelper() {
        mEnCryptor = new EnCryptor();

        try {
            // If this fails mDeCryptor stays null, and decryptText then gives null.
            mDeCryptor = new DeCryptor();
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            e.printStackTrace();
        }
    }

    public String encryptText(String text) {
        String encryptedText = text;

        if (text == null || text.isEmpty()) return encryptedText;

        try {
            // Flag 0 is Base64.DEFAULT, which matches the decode in decryptText; any encryption
            // error yields null rather than the input.
            encryptedText = Base64.encodeToString(mEnCryptor.encryptText(FINGERPRINT,text),0);
        } catch (Exception e) {
            encryptedText = null;
        }
        return encryptedText;
    }

    public byte[] getIv() {
        return mEnCryptor.getIv();
    }

    public String decryptText(String text, byte[] iv) {
        String decryptedText = text;

        if (text == null || text.isEmpty()) return decryptedText;
        // This check comes after the empty test, so empty input is still returned unchanged even
        // when there is no decryptor.
        if (mDeCryptor == null) return null;

        try {
            decryptedText = mDeCryptor.decryptData(FINGERPRINT,Base64.decode(text, Base64.DEFAULT), iv);
        } catch ( UnrecoverableEntryException | NoSuchAlgorithmException | KeyStoreException | NoSuchPaddingException | NoSuchProviderException | IOException | InvalidKeyException e) {
            decryptedText = null;
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            decryptedText = null;
        }
        return decryptedText;
    }
}
