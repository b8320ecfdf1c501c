/*
 * Stand-in for Realm's io.realm.Realm (Realm's native engine does not load on the JVM): a small
 * in-memory object store, shared by every Realm instance of the process, with only the members
 * the app calls.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    static synchronized List<RealmObject> table(Class<?> clazz) {
        return STORE.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Nothing to release: the store lives in memory for the whole process. */
    public void close() {
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
