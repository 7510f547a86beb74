// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

/**
 * Stand-in (see {@link Realm}): superclass of the stored model classes.
 */
public abstract class RealmObject {

    /**
     * Set on the copies the Realm keeps; null on objects the app builds itself.
     */
    transient Realm mRealm;

    /**
     * Removes this stored object from its Realm.
     */
    public final void deleteFromRealm() {
        if (mRealm == null) {
            throw new IllegalStateException("Only objects stored in a Realm can be deleted");
        }
        mRealm.remove(this);
    }
}
