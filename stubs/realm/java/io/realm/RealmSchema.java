// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

/**
 * Stand-in (see {@link Realm}): the classes of a Realm, as a migration changes them.
 */
public abstract class RealmSchema {
    public abstract RealmObjectSchema create(String className);
}
