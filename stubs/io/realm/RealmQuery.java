/*
 * Stand-in for Realm's io.realm.RealmQuery (Realm's native engine does not load on the JVM):
 * filters the in-memory store of the Realm stand-in.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private String fieldName;
    private String value;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
        return this;
    }

    /** Reads a field through its realmGet$ accessor, as Realm's proxies name them. */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        try {
            for (RealmObject object : new ArrayList<>(Realm.table(clazz))) {
                if (fieldName == null
                        || Objects.equals(clazz.getMethod("realmGet$" + fieldName).invoke(object), value)) {
                    results.add(clazz.cast(object));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return results;
    }
}
