// Stand-in for Android's key store provider, which Robolectric lacks (see the class comment).
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Android key store, which Robolectric 4.18.1 does not offer: a plain
 * java.security Provider named "AndroidKeyStore", written for this app's EnCryptor and DeCryptor.
 * Its AES KeyGenerator makes an ordinary 256-bit key and keeps it in memory under the alias of
 * the KeyGenParameterSpec; its KeyStore hands that key back as a secret key entry. Keys last as
 * long as the process. The host (tests, the start command) calls {@link #install()} first.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    private static final String NAME = "AndroidKeyStore";
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    @SuppressWarnings("deprecation")
    private AndroidKeyStoreStandIn() {
        super(NAME, 1.0, "Android key store stand-in");
        // Only AES key generation and the key store are registered here; Android's provider offers
        // more algorithms, key pair generators and key factories.
        put("KeyGenerator.AES", Generator.class.getName());
        put("KeyStore." + NAME, Store.class.getName());
    }

    /**
     * Adds the provider, unless this class loader's copy of it is already there.
     */
    public static synchronized void install() {
        // A provider left by another Robolectric sandbox belongs to another class loader, whose
        // key classes this one's code cannot use: replace it.
        if (!(Security.getProvider(NAME) instanceof AndroidKeyStoreStandIn)) {
            Security.removeProvider(NAME);
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /**
     * Makes the key for the alias of the KeyGenParameterSpec it was given, replacing any earlier.
     */
    public static final class Generator extends KeyGeneratorSpi {
        private String mAlias;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Needs a KeyGenParameterSpec");
            }
            mAlias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("Needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("Needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key is always 256 bits, and the spec's key size, purposes, block modes and
            // paddings are ignored, whereas Android's provider applies them and refuses other uses
            // of the key.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            // SecretKeySpec hands out its raw bytes through getEncoded(), whereas keys held in
            // Android's key store cannot be exported and give null there.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(mAlias, key);
            return key;
        }
    }

    /**
     * Reads the keys the Generator made; it stores nothing itself.
     */
    public static final class Store extends KeyStoreSpi {
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // The keys live in memory; there is nothing to load.
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // This is always null here; Android's key store gives the date the entry was made.
            return null;
        }
    }
}
