package ca.galravik.mobileclaims.common.database.model;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted copy of a swagger CarrierContact, keeping only its name and title.
 */
public class CarrierContactRealm2 extends RealmObject {

    private static final long Carrier_Contact_ID = 1;

    @PrimaryKey
    private long mId;

    private String mName;
    private String mTitle;

    public CarrierContactRealm2() {
    }

    public CarrierContactRealm2(CarrierContact carrierContact) {
        // Every instance gets the same fixed id of 1, so at most one carrier contact is meant to
        // be stored.
        mId = Carrier_Contact_ID;
        this.mName = carrierContact.getName();
        this.mTitle = carrierContact.getTitle();
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

}
