// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

/**
 * Stand-in (see {@link Realm}): moves a stored schema from oldVersion up to newVersion.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
