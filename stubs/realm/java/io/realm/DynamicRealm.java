// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

/**
 * Stand-in (see {@link Realm}): the Realm a migration works on. The in-memory store never
 * migrates, so nothing here implements it.
 */
public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
