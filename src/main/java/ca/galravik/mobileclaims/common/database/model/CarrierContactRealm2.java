/*
 * Stores a Realm copy of a swagger CarrierContact: the constructor copies each of its contact and
 * address fields into this object, and the getters read them back. Every copy gets the same fixed
 * primary key, so the model holds one carrier contact rather than a list, and two copies cannot
 * coexist under that key in one Realm.
 */
package ca.galravik.mobileclaims.common.database.model;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted copy of a swagger CarrierContact.
 */
public class CarrierContactRealm2 extends RealmObject {

    /**
     * Fixed key shared by every instance built from a CarrierContact; the no-argument constructor
     * leaves mId at 0 instead.
     */
    private static final long Carrier_Contact_ID = 1;

    @PrimaryKey
    private long mId;

    private String mName;
    private String mTitle;
    private String mAddressLine1;
    private String mAddressLine2;
    private String mCity;
    private Integer mProvince;
    private String mPostalCode;
    private String mPhone;
    private String mFax;
    private String mEmail;
    private String mUrl;

    public CarrierContactRealm2() {
    }

    /**
     * Passing null throws a NullPointerException at the first getter call.
     */
    public CarrierContactRealm2(CarrierContact carrierContact) {
        mId = Carrier_Contact_ID;
        this.mName = carrierContact.getName();
        this.mTitle = carrierContact.getTitle();
        this.mAddressLine1 = carrierContact.getAddressLine1();
        this.mAddressLine2 = carrierContact.getAddressLine2();
        this.mCity = carrierContact.getCity();
        this.mProvince = carrierContact.getProvince();
        this.mPostalCode = carrierContact.getPostalCode();
        this.mPhone = carrierContact.getPhone();
        this.mFax = carrierContact.getFax();
        this.mEmail = carrierContact.getEmail();
        this.mUrl = carrierContact.getUrl();
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAddressLine1() {
        return mAddressLine1;
    }

    public String getAddressLine2() {
        return mAddressLine2;
    }

    public String getCity() {
        return mCity;
    }

    public Integer getProvince() {
        return mProvince;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getFax() {
        return mFax;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getUrl() {
        return mUrl;
    }

}
