// Stand-in for Realm's RealmObject: a stored row knows its store and key; its fields are transient so Gson skips them.
package io.realm;

public abstract class RealmObject {
    transient RealmStore store;
    transient Object key;

    public final boolean isValid() {
        return store == null || store.get(getClass(), key) == this;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.remove(this);
    }
}
