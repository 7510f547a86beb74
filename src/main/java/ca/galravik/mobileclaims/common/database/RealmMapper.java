/*
 * Converts between the plain models and their Realm objects in both directions. Each single-object
 * mapping returns null for a null input, and the list mapping returns an empty list instead.
 * Outgoing maps build a new plain object from the Realm object's getters, so callers never receive
 * the Realm object itself. Incoming maps mostly pass the whole model to a Realm object
 * constructor, which does the field copying.
 */
package ca.galravik.mobileclaims.common.database;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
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
import ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * The class has no fields, so every instance behaves the same, and the injectable no-argument
 * constructor lets it be built through the factory.
 */
@AppScope
public class RealmMapper {

    @Inject
    public RealmMapper() {
    }

    public BenefitInformationCardData mapTo(BenefitInformationCardRealm cardRealm) {
        if (cardRealm == null) {
            return null;
        }

        // This constructor takes the title first, followed by the front and back image paths.
        return new DefaultBenefitInformationCardData(
                cardRealm.getTitle(), cardRealm.getFrontImageFilePath(), cardRealm.getBackImageFilePath()
        );
    }

    public BenefitInformationCardRealm mapFrom(BenefitInformationCardData cardData) {
        if (cardData == null) {
            return null;
        }

        // The argument order differs here: the Realm constructor takes the front path, the back
        // path and then the title, so swapping them would store the title as an image path.
        return new BenefitInformationCardRealm(
                cardData.getFrontImageFilePath(), cardData.getBackImageFilePath(),
                cardData.getTitle()
        );
    }

    public List<BenefitInformationCardData> mapTo(RealmResults<BenefitInformationCardRealm> cardRealms) {
        // A LinkedList is filled in result order, with each element going through the single-card
        // mapTo; a null result set gives an empty list rather than null.
        List<BenefitInformationCardData> result = new LinkedList<>();

        if (cardRealms != null) {
            for (BenefitInformationCardRealm cardRealm : cardRealms) {
                result.add(mapTo(cardRealm));
            }
        }

        return result;
    }

    public LastLoggedInUserInfo mapTo(LastLoggedInUserRealm userRealm) {
        if (userRealm == null) {
            return null;
        }
        return new LastLoggedInUserInfo(userRealm.getLastLoggedInUserName());
    }

    public LastLoggedInUserRealm mapFrom(LastLoggedInUserInfo lastLoggedInUserInfo) {
        if (lastLoggedInUserInfo == null) {
            return null;
        }
        // The field copying happens inside the Realm object's constructor, which receives the
        // whole model.
        return new LastLoggedInUserRealm(lastLoggedInUserInfo);
    }

    public FingerprintSetting mapTo(FingerprintSettingRealm fingerprintSettingRealm) {
        if (fingerprintSettingRealm == null) {
            return null;
        }
        // The refresh token and vector are copied exactly as stored, still encrypted; decryption
        // is left to RealmDatabase.
        return new FingerprintSetting(fingerprintSettingRealm.getFingerprintEnabled(),
                fingerprintSettingRealm.getRefreshToken(), fingerprintSettingRealm.getInitializationVector());
    }

    public FingerprintSettingRealm mapFrom(FingerprintSetting fingerprintSetting) {
        if (fingerprintSetting == null) {
            return null;
        }
        return new FingerprintSettingRealm(fingerprintSetting);
    }

    public UserInfo mapTo(UserRealm userRealm) {
        // User data is not mapped; always returns null.
        return null;
    }

    public TermsOfUseSetting mapTo(TermsOfUseSettingRealm termsOfUseSettingRealm) {
        if (termsOfUseSettingRealm == null) {
            return null;
        }
        return new TermsOfUseSetting(termsOfUseSettingRealm.getUserName(), termsOfUseSettingRealm.getLegalVersion());
    }

    public TermsOfUseSettingRealm mapFrom(TermsOfUseSetting termsOfUseSetting) {
        if (termsOfUseSetting == null) {
            return null;
        }
        return new TermsOfUseSettingRealm(termsOfUseSetting);
    }

    /**
     * Builds the same kind of object that RealmDatabase.saveCarrierContact creates directly.
     */
    public CarrierContactRealm2 mapFrom(CarrierContact carrierContact) {
        if (carrierContact == null) {
            return null;
        }
        return new CarrierContactRealm2(carrierContact);
    }

    public CarrierContact mapTo(CarrierContactRealm2 carrierContactRealm) {
        if (carrierContactRealm == null) {
            return null;
        }

        // Copies each of the eleven fields onto a new API model. A field added to the Realm object
        // must also be copied here, or it will be missing when the contact is read back.
        CarrierContact carrierContact = new CarrierContact();
        carrierContact.setName(carrierContactRealm.getName());
        carrierContact.setTitle(carrierContactRealm.getTitle());
        carrierContact.setAddressLine1(carrierContactRealm.getAddressLine1());
        carrierContact.setAddressLine2(carrierContactRealm.getAddressLine2());
        carrierContact.setCity(carrierContactRealm.getCity());
        carrierContact.setProvince(carrierContactRealm.getProvince());
        carrierContact.setPostalCode(carrierContactRealm.getPostalCode());
        carrierContact.setPhone(carrierContactRealm.getPhone());
        carrierContact.setFax(carrierContactRealm.getFax());
        carrierContact.setEmail(carrierContactRealm.getEmail());
        carrierContact.setUrl(carrierContactRealm.getUrl());
        return carrierContact;
    }
}
