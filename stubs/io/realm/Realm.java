// Stand-in for Realm: one counted instance per thread and file; its rows live in a RealmStore shared by every thread.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    static volatile File filesDir;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private final String path;
    final RealmStore store;
    private int count;

    private Realm(RealmConfiguration configuration) {
        path = configuration.file.getPath();
        store = RealmStore.open(configuration);
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> local = INSTANCES.get();
        Realm realm = local.get(configuration.file.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            local.put(realm.path, realm);
        }
        realm.count++;
        return realm;
    }

    @Override
    public void close() {
        if (count == 0 || --count > 0) {
            return;
        }
        if (store.inTransaction()) {
            store.cancel();
        }
        INSTANCES.get().remove(path, this);
        RealmStore.release(store);
    }

    public boolean isClosed() {
        return count == 0;
    }

    /**
     * Only closing is checked; Realm also throws IllegalStateException when an instance is used on
     * a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (count == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.inTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.checkWrite();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.checkWrite();
        store.cancel();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        store.checkClass(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /**
     * An existing primary key is overwritten here; Realm's insert throws
     * RealmPrimaryKeyConstraintException for it.
     */
    public void insert(RealmObject object) {
        insertOrUpdate(object);
    }

    public void insertOrUpdate(RealmObject object) {
        checkIfValid();
        store.put(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkIfValid();
        for (RealmObject object : objects) {
            store.put(object);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        return (E) store.put(object);
    }

    public <E extends RealmObject> E copyFromRealm(E row) {
        checkIfValid();
        if (row == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        // Unmanaged and deleted rows are copied as well here; Realm throws
        // IllegalArgumentException for them.
        return RealmStore.copyOf(row);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> rows) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        for (E row : rows) {
            copies.add(RealmStore.copyOf(row));
        }
        return copies;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkIfValid();
        store.removeAll(clazz);
    }

    public void deleteAll() {
        checkIfValid();
        store.clear();
    }
}
