/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's native engine does not load on the JVM):
 * the base class of the objects that the in-memory Realm stand-in stores.
 */
package io.realm;

public abstract class RealmObject {
}
