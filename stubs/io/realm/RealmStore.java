// Stand-in for Realm: the rows of one Realm file by class and primary key, shared by every thread, saved as JSON.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> OPEN = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final File file;
    private final Set<Class<?>> schema;
    private int users;
    /**
     * The same plain row instances serve every thread and query, so a change shows everywhere at
     * once, even before commit; Realm gives each thread its own objects and shows other threads
     * only committed data.
     */
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> snapshot;
    private Map<RealmObject, RealmObject> overwritten;

    private RealmStore(RealmConfiguration configuration) {
        file = configuration.file;
        schema = configuration.schema;
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Class<?> clazz : schema) {
                JsonArray rows = root.getAsJsonArray(clazz.getName());
                for (int i = 0; rows != null && i < rows.size(); i++) {
                    RealmObject row = (RealmObject) GSON.fromJson(rows.get(i), clazz);
                    attach(clazz, row, keyOf(clazz, row));
                }
            }
        } catch (IOException e) {
            throw new RealmException("Could not read " + file, e);
        }
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = OPEN.get(configuration.file.getPath());
        if (store == null) {
            store = new RealmStore(configuration);
            OPEN.put(configuration.file.getPath(), store);
        }
        store.users++;
        return store;
    }

    static synchronized void release(RealmStore store) {
        if (--store.users == 0) {
            OPEN.remove(store.file.getPath());
        }
    }

    void checkClass(Class<?> clazz) {
        if (!schema.contains(clazz)) {
            throw new RealmException(clazz.getName() + " is not part of the schema for this Realm.");
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
                snapshot.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
            overwritten = new IdentityHashMap<>();
        }
    }

    synchronized void commit() {
        try {
            snapshot = null;
            overwritten = null;
            save();
        } finally {
            writeLock.unlock();
        }
    }

    synchronized void cancel() {
        tables = snapshot;
        // Only rows replaced through put are restored; fields set straight on a row stay changed,
        // whereas Realm refuses such writes outside a transaction and rolls back all of them on
        // cancel.
        for (Map.Entry<RealmObject, RealmObject> row : overwritten.entrySet()) {
            copy(row.getValue(), row.getKey());
        }
        snapshot = null;
        overwritten = null;
        writeLock.unlock();
    }

    private void save() {
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
             JsonWriter writer = new JsonWriter(out)) {
            writer.beginObject();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
                writer.name(table.getKey().getName()).beginArray();
                for (RealmObject row : table.getValue().values()) {
                    GSON.toJson(row, table.getKey(), writer);
                }
                writer.endArray();
            }
            writer.endObject();
        } catch (IOException e) {
            throw new RealmException("Could not write " + file, e);
        }
    }

    synchronized RealmObject put(RealmObject object) {
        Class<?> clazz = object.getClass();
        checkClass(clazz);
        checkWrite();
        Object key = keyOf(clazz, object);
        RealmObject row = table(clazz).get(key);
        if (row == null) {
            row = newRow(clazz);
            copy(object, row);
            attach(clazz, row, key);
        } else {
            if (!overwritten.containsKey(row)) {
                overwritten.put(row, copyOf(row));
            }
            copy(object, row);
        }
        return row;
    }

    private void attach(Class<?> clazz, RealmObject row, Object key) {
        row.store = this;
        row.key = key;
        table(clazz).put(key, row);
    }

    private static Object keyOf(Class<?> clazz, RealmObject row) {
        Field primaryKey = primaryKey(clazz);
        // Without @PrimaryKey each put adds a new row; Realm's copyToRealmOrUpdate throws
        // IllegalArgumentException for such a class.
        return primaryKey == null ? new Object() : get(primaryKey, row);
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    synchronized RealmObject get(Class<?> clazz, Object key) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        return table == null ? null : table.get(key);
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> rows(Class<E> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
    }

    synchronized void remove(RealmObject row) {
        checkWrite();
        LinkedHashMap<Object, RealmObject> table = tables.get(row.getClass());
        if (table != null) {
            table.remove(row.key, row);
        }
    }

    synchronized void removeAll(Class<?> clazz) {
        checkClass(clazz);
        checkWrite();
        tables.remove(clazz);
    }

    synchronized void clear() {
        checkWrite();
        tables.clear();
    }

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> type = c; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new RealmException(field.getName(), e);
        }
    }

    /**
     * The copy is shallow, so lists and linked objects stay shared with the source; Realm copies
     * them into or out of the Realm as separate data.
     */
    private static void copy(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new RealmException(from.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copyOf(E row) {
        E copy = (E) newRow(row.getClass());
        copy(row, copy);
        return copy;
    }

    private static RealmObject newRow(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException(clazz.getName() + " needs a constructor without arguments.", e);
        }
    }
}
