// Stand-in for Realm's Android library (io.realm), whose native core cannot run on the JVM: an in-memory store (see Realm.java).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm's Android library, whose native core cannot run on the JVM; written for this
 * app from its calls, not Realm's code. It keeps copies of the objects of each class in memory,
 * keyed by the field marked {@link PrimaryKey}; nothing is written to disk. Realms opened from the
 * same RealmConfiguration share its data.
 */
public class Realm {

    private static Context sApplicationContext;

    private final Map<Class<?>, Map<Object, RealmObject>> mTables;

    /**
     * Work run by {@link #executeTransaction(Transaction)}.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        mTables = configuration.mTables;
    }

    /**
     * Must run before a RealmConfiguration is built.
     */
    public static synchronized void init(Context context) {
        sApplicationContext = context.getApplicationContext();
    }

    static synchronized boolean isInitialized() {
        return sApplicationContext != null;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // A new Realm is made on every call, with no close(); Realm keeps one reference-counted
        // instance per thread and configuration.
        return new Realm(configuration);
    }

    public void executeTransaction(Transaction transaction) {
        // The work runs directly, with no commit or rollback: Realm cancels the transaction if
        // execute throws, but here changes made before the exception stay, and writes outside any
        // transaction are not refused as Realm refuses them.
        transaction.execute(this);
    }

    /**
     * Stores a copy of the object, or copies its fields onto the stored object with the same
     * primary key, and returns the stored object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        try {
            Object key = primaryKeyField(object.getClass()).get(object);
            Map<Object, RealmObject> table = table(object.getClass());
            E stored = (E) table.get(key);
            if (stored == null) {
                stored = (E) object.getClass().getDeclaredConstructor().newInstance();
                stored.mRealm = this;
                table.put(key, stored);
            }
            for (Class<?> type = object.getClass(); type != RealmObject.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(stored, field.get(object));
                    }
                }
            }
            return stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> ArrayList<E> findAll(Class<E> clazz) {
        return new ArrayList<>((Collection<E>) table(clazz).values());
    }

    void remove(RealmObject object) {
        table(object.getClass()).values().remove(object);
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        return mTables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> type = clazz; type != RealmObject.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey, so it cannot be updated");
    }
}
