/*
 * Implements the storage contract on a single Realm instance. Each save turns a plain model into
 * its Realm object, mostly through RealmMapper, and writes it inside a transaction with
 * copyToRealmOrUpdate, so a row with the same primary key is replaced rather than duplicated.
 * Reads query the first row or all rows and map them back; a single read gives null when nothing
 * is stored. The fingerprint refresh token is encrypted on save and decrypted on read, and its
 * initialization vector is stored beside it as Base64 text.
 */
package ca.galravik.mobileclaims.common.database;

import android.util.Base64;

import ca.galravik.mobileclaims.common.database.model.BenefitInformationCardRealm;
import ca.galravik.mobileclaims.common.database.model.CarrierContactRealm2;
import ca.galravik.mobileclaims.common.database.model.FingerprintSettingRealm;
import ca.galravik.mobileclaims.common.database.model.LastLoggedInUserRealm;
import ca.galravik.mobileclaims.common.database.model.TermsOfUseSettingRealm;
import ca.galravik.mobileclaims.common.database.model.UserRealm;
import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.model.LastLoggedInUserInfo;
import ca.galravik.mobileclaims.common.model.TermsOfUseSetting;
import ca.galravik.mobileclaims.common.model.UserInfo;
import ca.galravik.mobileclaims.common.utils.EncryptionHelper;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import io.realm.Realm;

import java.util.List;

public class RealmDatabase implements Database {

    private final Realm mRealm;
    private final RealmMapper mRealmMapper;
    /**
     * Created by the constructor rather than passed in; the same helper both encrypts and decrypts
     * the refresh token.
     */
    private EncryptionHelper mEncryptionHelper;

    public RealmDatabase(Realm realm, RealmMapper realmMapper) {
        mRealm = realm;
        mRealmMapper = realmMapper;
        mEncryptionHelper = new EncryptionHelper();
    }

    @Override
    public void saveLastLoggedInUser(LastLoggedInUserInfo userInfo) {
        mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(mRealmMapper.mapFrom(userInfo)));
    }

    @Override
    public LastLoggedInUserInfo getLastLoggedInUser() {
        return mRealmMapper.mapTo(mRealm.where(LastLoggedInUserRealm.class).findFirst());
    }

    @Override
    public void deleteLastLoggedInUser() {
        // Removes every stored last-user row, not only the first. The delete must run inside the
        // transaction because Realm rejects writes made outside a write transaction.
        mRealm.executeTransaction(realm -> mRealm.where(LastLoggedInUserRealm.class).findAll()
                .deleteAllFromRealm());
    }

    @Override
    public void saveFingerprintSetting(FingerprintSetting fingerprintSetting) {
        // Only a non-empty token is encrypted. A null or empty token is stored as it is, and the
        // initialization vector field is left as the caller set it.
        String refreshToken = fingerprintSetting.getRefreshToken();
        if (refreshToken != null && !refreshToken.isEmpty()) {
            // This overwrites the token on the caller's object, so after the call the passed
            // setting holds ciphertext instead of the plain token.
            fingerprintSetting.setRefreshToken(mEncryptionHelper.encryptText(refreshToken));
            // The vector is read from the helper after encryption and kept as Base64 text, so
            // getFingerprintSetting can decode it and decrypt the token.
            fingerprintSetting.setInitializationVector(Base64.encodeToString(mEncryptionHelper.getIv(), Base64.DEFAULT));
        }
        mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(mRealmMapper.mapFrom(fingerprintSetting)));
    }

    @Override
    public FingerprintSetting getFingerprintSetting() {
        FingerprintSetting fingerprintSetting = mRealmMapper.mapTo(mRealm.where(FingerprintSettingRealm.class).findFirst());
        if (fingerprintSetting != null) {
            String refreshToken = fingerprintSetting.getRefreshToken();
            // Mirrors the save rule: only a non-empty stored token is decrypted, using the
            // Base64-decoded vector saved with it, and the returned object holds the plain token.
            if (refreshToken != null && !refreshToken.isEmpty()) {
                fingerprintSetting.setRefreshToken(mEncryptionHelper
                        .decryptText(refreshToken, Base64.decode(fingerprintSetting.getInitializationVector(), Base64.DEFAULT)));
            }
        }
        return fingerprintSetting;
    }

    @Override
    public void saveTermsOfUseSetting(TermsOfUseSetting termsOfUseSetting) {
        mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(mRealmMapper.mapFrom(termsOfUseSetting)));
    }

    @Override
    public TermsOfUseSetting getTermsOfUseSetting() {
        return mRealmMapper.mapTo(mRealm.where(TermsOfUseSettingRealm.class).findFirst());
    }

    @Override
    public void saveUser(UserInfo userInfo) {
        // Builds the Realm object directly from the model instead of going through the mapper.
        mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(new UserRealm(userInfo)));
    }

    @Override
    public UserInfo getUser() {
        return mRealmMapper.mapTo(mRealm.where(UserRealm.class).findFirst());
    }

    @Override
    public void deleterUser() {
        // Deletes only the first user row if one exists; when there is no row, the transaction
        // changes nothing.
        mRealm.executeTransaction(realm -> {
            UserRealm result = realm.where(UserRealm.class).findFirst();
            if (result != null) {
                result.deleteFromRealm();
            }
        });
    }

    @Override
    public List<BenefitInformationCardData> getBenefitInformationCards() {
        // The mapper turns the results into a new list, which is empty when no cards are stored.
        return mRealmMapper.mapTo(mRealm.where(BenefitInformationCardRealm.class).findAll());
    }

    @Override
    public void saveBenefitInformationCards(List<BenefitInformationCardData> cards) {
        // A null list is ignored and null entries are skipped, and all cards are written in one
        // transaction. Cards already stored are not cleared, so a card whose key does not match
        // any new card stays in the table.
        if (cards != null) {
            mRealm.executeTransaction(realm -> {
                for (BenefitInformationCardData bic : cards) {
                    if (bic != null) {
                        realm.copyToRealmOrUpdate(mRealmMapper.mapFrom(bic));
                    }
                }
            });
        }
    }

    @Override
    public void deleteBenefitInformationCards() {
        mRealm.executeTransaction(realm -> mRealm.where(BenefitInformationCardRealm.class).findAll()
                .deleteAllFromRealm());
    }

    @Override
    public void saveCarrierContact(CarrierContact carrierContact) {
        // As in saveUser, the Realm object is built directly, so the mapper's carrier-contact
        // mapFrom is not used here.
        mRealm.executeTransaction(realm ->
                realm.copyToRealmOrUpdate(new CarrierContactRealm2(carrierContact))
        );
    }

    @Override
    public CarrierContact getCarrierContact() {
        return mRealmMapper.mapTo(mRealm.where(CarrierContactRealm2.class).findFirst());
    }

    @Override
    public void deleteCarrierContact() {
        mRealm.executeTransaction(realm -> {
            CarrierContactRealm2 result = realm.where(CarrierContactRealm2.class).findFirst();
            if (result != null) {
                result.deleteFromRealm();
            }
        });
    }
}
