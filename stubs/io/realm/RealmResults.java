/*
 * Stand-in for Realm's io.realm.RealmResults (Realm's native engine does not load on the JVM):
 * the objects a query of the Realm stand-in found.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults() {
    }

    /** Removes exactly these objects from the store. */
    public boolean deleteAllFromRealm() {
        boolean removed = false;
        for (E object : this) {
            removed |= Realm.table(object.getClass()).removeIf(stored -> stored == object);
        }
        clear();
        return removed;
    }
}
