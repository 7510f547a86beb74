// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

/**
 * Stand-in (see {@link Realm}): the fields of one stored class, as a migration adds them.
 */
public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType);

    public abstract RealmObjectSchema addPrimaryKey(String fieldName);
}
