// Stand-in for Realm's RealmQuery: conditions on a model's Java fields, tested against the stored rows.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();
    private Field distinct;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        // Only a field of the model itself resolves; a dotted link path throws
        // IllegalArgumentException here, where Realm follows the link.
        Field field = RealmStore.field(clazz, fieldName);
        conditions.add(row -> test.test(RealmStore.get(field, row)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, v -> v == null || "".equals(v));
    }

    /**
     * Case.INSENSITIVE folds all of Unicode here through Locale.ROOT lowercasing; Realm folds only
     * Latin-1 letters.
     */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        String text = casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
        return add(fieldName, v -> v != null
                && (casing == Case.INSENSITIVE ? v.toString().toLowerCase(Locale.ROOT) : v.toString()).contains(text));
    }

    public RealmQuery<E> distinct(String fieldName) {
        distinct = RealmStore.field(clazz, fieldName);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> rows = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (E row : realm.store.rows(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(row))
                    && (distinct == null || seen.add(RealmStore.get(distinct, row)))) {
                rows.add(row);
            }
        }
        return new RealmResults<>(realm, clazz, rows);
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
