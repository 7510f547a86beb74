package io.realm;

/**
 * Stand-in (see {@link Realm}): the classes of a Realm, as a migration changes them.
 */
public abstract class RealmSchema {
    public abstract RealmObjectSchema create(String className);
}
