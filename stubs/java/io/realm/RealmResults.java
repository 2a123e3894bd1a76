// Stand-in for Realm: live query results, re-read from the in-memory store on each access.
package io.realm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields;
    private final List<Object> values;
    private final Field sortField;

    RealmResults(Realm realm, Class<E> clazz, List<Field> fields, List<Object> values, Field sortField) {
        this.realm = realm;
        this.clazz = clazz;
        this.fields = fields;
        this.values = values;
        this.sortField = sortField;
    }

    /**
     * Reads here never check whether the Realm was closed, unlike Realm, which throws once its
     * instance is closed.
     */
    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<>(realm, clazz, fields, values, RealmQuery.field(clazz, fieldName));
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        // Removed objects stay readable and writable, unlike Realm, where deleted objects become
        // invalid and throw on access.
        return Realm.rows(clazz).removeIf(this::matches);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> rows() {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : Realm.rows(clazz)) {
            if (matches(object)) {
                rows.add(clazz.cast(object));
            }
        }
        if (sortField != null) {
            rows.sort(Comparator.comparing(row -> (Comparable) value(sortField, row),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return rows;
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = value(fields.get(i), object);
            Object expected = values.get(i);
            boolean same = actual instanceof Number && expected instanceof Number
                    ? new BigDecimal(actual.toString()).compareTo(new BigDecimal(expected.toString())) == 0
                    : Objects.equals(actual, expected);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    private static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
