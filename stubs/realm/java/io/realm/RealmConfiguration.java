// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (see {@link Realm}): holds the in-memory data of the Realms opened from it. The schema
 * version and migration are kept as given; a new in-memory store is already at that version, so
 * the migration never runs.
 */
public class RealmConfiguration {

    /**
     * The data belongs to this object, so two configurations built alike share nothing here, while
     * Realm shares one file between them.
     */
    final Map<Class<?>, Map<Object, RealmObject>> mTables = new HashMap<>();

    private final long mSchemaVersion;
    private final RealmMigration mMigration;

    private RealmConfiguration(Builder builder) {
        mSchemaVersion = builder.mSchemaVersion;
        mMigration = builder.mMigration;
    }

    public static class Builder {
        private long mSchemaVersion;
        private RealmMigration mMigration;

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
            }
        }

        public Builder schemaVersion(long schemaVersion) {
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            mMigration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
