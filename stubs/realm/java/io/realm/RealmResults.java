// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in (see {@link Realm}): the objects a query found, as they were when it ran.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm mRealm;
    private final List<E> mObjects;

    RealmResults(Realm realm, List<E> objects) {
        mRealm = realm;
        mObjects = objects;
    }

    @Override
    public E get(int index) {
        return mObjects.get(index);
    }

    @Override
    public int size() {
        return mObjects.size();
    }

    /**
     * Removes every object of these results from the Realm; returns whether there were any.
     */
    public boolean deleteAllFromRealm() {
        boolean deleted = !mObjects.isEmpty();
        for (E object : mObjects) {
            mRealm.remove(object);
        }
        mObjects.clear();
        return deleted;
    }
}
