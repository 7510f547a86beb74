package io.realm;

/**
 * Stand-in (see {@link Realm}): moves a stored schema from oldVersion up to newVersion.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
