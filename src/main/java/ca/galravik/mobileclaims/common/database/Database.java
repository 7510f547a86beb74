/*
 * Persistence contract that pairs save, get and delete operations for several locally kept
 * records: the last logged-in user, fingerprint and terms-of-use settings, the user, benefit
 * information cards and a carrier contact. Every record except the cards is read back as a single
 * object, while the cards come back as a list. The two settings have no delete method, so a later
 * save is the only way to change them.
 */
package ca.galravik.mobileclaims.common.database;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.model.LastLoggedInUserInfo;
import ca.galravik.mobileclaims.common.model.TermsOfUseSetting;
import ca.galravik.mobileclaims.common.model.UserInfo;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import java.util.List;

public interface Database {
    void saveLastLoggedInUser(LastLoggedInUserInfo lastLoggedInUserInfo);

    LastLoggedInUserInfo getLastLoggedInUser();

    void deleteLastLoggedInUser();

    void saveFingerprintSetting(FingerprintSetting fingerprintSetting);

    FingerprintSetting getFingerprintSetting();

    void saveTermsOfUseSetting(TermsOfUseSetting termsOfUseSetting);

    TermsOfUseSetting getTermsOfUseSetting();

    void saveUser(UserInfo userInfo);

    UserInfo getUser();

    void deleterUser();

    List<BenefitInformationCardData> getBenefitInformationCards();

    void saveBenefitInformationCards(List<BenefitInformationCardData> cards);

    void deleteBenefitInformationCards();

    void saveCarrierContact(CarrierContact carrierContact);

    CarrierContact getCarrierContact();

    void deleteCarrierContact();
}
