// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

import java.util.List;

/**
 * Stand-in (see {@link Realm}): all stored objects of one class, in the order they were first
 * stored.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mClass;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    /**
     * Returns null when none is stored.
     */
    public E findFirst() {
        List<E> all = mRealm.findAll(mClass);
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(mRealm, mRealm.findAll(mClass));
    }
}
