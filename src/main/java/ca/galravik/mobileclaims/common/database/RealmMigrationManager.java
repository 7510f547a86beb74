/*
 * Upgrades an older Realm file's schema step by step, creating the tables that each later version
 * added. Each step tests oldVersion, and the steps that increment it let the next step run in the
 * same call, so an old file passes through every later step. Traced from version 0: the first step
 * adds the last-user table and moves to 1, the two version-1 steps add the fingerprint and terms
 * tables and move to 2, and the last step adds the carrier contact table. newVersion is never
 * read.
 */
package ca.galravik.mobileclaims.common.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmMigrationManager implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema realmSchema = realm.getSchema();

        if (oldVersion == 0) {
            realmSchema.create("LastLoggedInUserRealm")
                    .addField("mId", long.class)
                    .addField("mLastLoggedInUserName", String.class)
                    .addPrimaryKey("mId");

            ++oldVersion;
        }

        // There is no increment here, so the next check still sees version 1 and runs as well.
        if (oldVersion == 1) {
            realmSchema.create("FingerprintSettingRealm")
                    .addField("mId", long.class)
                    .addField("mFingerprintEnabled", boolean.class)
                    .addField("mRefreshToken", String.class)
                    .addField("mInitializationVector", String.class)
                    .addPrimaryKey("mId");
        }

        // Version 1 also lacks the terms-of-use table; this step then moves the version to 2.
        if (oldVersion == 1) {
            realmSchema.create("TermsOfUseSettingRealm")
                    .addField("mId", long.class)
                    .addField("mUserName", String.class)
                    .addField("mLegalVersion", String.class)
                    .addPrimaryKey("mId");

            ++oldVersion;
        }

        if (oldVersion == 2) {
            realmSchema.create("CarrierContactRealm2")
                    .addField("mId", long.class)
                    .addField("mName", String.class)
                    .addField("mTitle", String.class)
                    .addPrimaryKey("mId");
        }
    }
}
