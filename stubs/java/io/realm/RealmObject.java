// Stand-in for Realm: the base class of objects kept in the in-memory store.
package io.realm;

public abstract class RealmObject {
}
