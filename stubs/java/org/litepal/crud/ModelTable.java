// Stand-in for LitePal (not served by any registry): maps a model class's declared fields to an SQLite table and reads and writes its rows, written from this project's calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One table per model class, named after the class. Every declared field of a supported type
 * (String, char, boolean, whole and decimal numbers, Date) becomes a column named after the field,
 * except static, transient and @Column(ignore = true) fields. A field named id of type int or long
 * holds the row id instead of being a column. All values go to SQLite as bound arguments.
 */
public final class ModelTable {
    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    private final Class<?> modelClass;
    private final String name;
    private final List<Field> columns = new ArrayList<>();
    private Field idField;
    /** The database the CREATE TABLE last ran on, so a new or reset database gets the table again. */
    private SQLiteDatabase createdIn;

    private ModelTable(Class<?> modelClass) {
        this.modelClass = modelClass;
        this.name = modelClass.getSimpleName();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (idField == null && field.getName().equalsIgnoreCase("id") && (type == int.class
                        || type == Integer.class || type == long.class || type == Long.class)) {
                    idField = field;
                } else {
                    columns.add(field);
                }
            }
        }
    }

    public static synchronized ModelTable of(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    /**
     * Types with no mapping here, byte[] among them, get no column; LitePal itself stores byte[]
     * as a BLOB.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    /** The database, with this table created in it if it is not there yet. */
    private synchronized SQLiteDatabase db() {
        SQLiteDatabase db = LitePal.getDatabase();
        // The table is made on first use, and CREATE TABLE IF NOT EXISTS never alters a table that
        // already exists, so added or removed fields do not reach it; LitePal builds and upgrades
        // tables from litepal.xml and its version number.
        if (createdIn != db) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                Column column = field.getAnnotation(Column.class);
                if (column != null && !column.nullable()) {
                    sql.append(" NOT NULL");
                }
                if (column != null && !column.defaultValue().isEmpty()) {
                    // DDL takes no bound arguments, so the annotation's text is written as a quoted literal.
                    sql.append(" DEFAULT '").append(column.defaultValue().replace("'", "''")).append('\'');
                }
            }
            db.execSQL(sql.append(')').toString());
            createdIn = db;
        }
        return db;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Rows matching conditions (all when null), in orderBy order, at most limit rows when given. */
    @SuppressWarnings("unchecked")
    public <T> List<T> query(String[] conditions, String orderBy, String limit) {
        ArrayList<T> rows = new ArrayList<>();
        try (Cursor cursor = db().query(name, null, where(conditions), args(conditions), null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                rows.add((T) read(cursor));
            }
        }
        return rows;
    }

    /** Ids of the rows matching conditions. */
    List<Long> ids(String[] conditions) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db().query(name, new String[]{"id"}, where(conditions), args(conditions), null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /** Deletes the rows matching conditions, or all rows when there are none; returns the count. */
    public int deleteWhere(String[] conditions) {
        return db().delete(name, where(conditions), args(conditions));
    }

    /** Updates the object's row when it has one, otherwise inserts it and records the new id. */
    void save(LitePalSupport model) {
        long id = rowId(model);
        if (id > 0 && db().update(name, values(model, true), "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return;
        }
        // Null fields are left out of the insert so that column defaults apply.
        setRowId(model, db().insertOrThrow(name, "id", values(model, false)));
    }

    /** Writes the object's values into every row matching conditions. */
    void update(LitePalSupport model, String[] conditions) {
        db().update(name, values(model, true), where(conditions), args(conditions));
    }

    long rowId(LitePalSupport model) {
        if (idField == null) {
            return model.baseObjId;
        }
        Object value = get(idField, model);
        return value == null ? 0 : ((Number) value).longValue();
    }

    void setRowId(LitePalSupport model, long id) {
        model.baseObjId = id;
        if (idField != null) {
            Class<?> type = idField.getType();
            set(idField, model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
        }
    }

    private ContentValues values(LitePalSupport model, boolean withNulls) {
        ContentValues values = new ContentValues();
        for (Field field : columns) {
            String column = field.getName();
            Object value = get(field, model);
            if (value == null) {
                if (withNulls) {
                    values.putNull(column);
                }
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                values.put(column, ((Date) value).getTime());
            } else if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    private Object read(Cursor cursor) {
        LitePalSupport model;
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = (LitePalSupport) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
        setRowId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        for (Field field : columns) {
            int i = cursor.getColumnIndex(field.getName());
            if (i < 0) {
                continue;
            }
            Class<?> type = field.getType();
            if (cursor.isNull(i)) {
                if (!type.isPrimitive()) {
                    set(field, model, null);
                }
            } else if (type == String.class) {
                set(field, model, cursor.getString(i));
            } else if (type == char.class || type == Character.class) {
                String text = cursor.getString(i);
                if (!text.isEmpty()) {
                    set(field, model, text.charAt(0));
                }
            } else if (type == int.class || type == Integer.class) {
                set(field, model, cursor.getInt(i));
            } else if (type == long.class || type == Long.class) {
                set(field, model, cursor.getLong(i));
            } else if (type == short.class || type == Short.class) {
                set(field, model, cursor.getShort(i));
            } else if (type == boolean.class || type == Boolean.class) {
                set(field, model, cursor.getInt(i) != 0);
            } else if (type == float.class || type == Float.class) {
                set(field, model, cursor.getFloat(i));
            } else if (type == double.class || type == Double.class) {
                set(field, model, cursor.getDouble(i));
            } else if (type == Date.class) {
                set(field, model, new Date(cursor.getLong(i)));
            }
        }
        return model;
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
