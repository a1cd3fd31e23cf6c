// Replaces LitePal's model base class (org.litepal.crud), which is not served: a table per model
// class, a column per non-static field, and the model's "id" field as the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePalSupport {
    public static SQLiteDatabase db;
    private static final Set<Class<?>> created = new HashSet<>();

    /** The row this object was read from or saved to; 0 until then. */
    private long baseObjId;

    public static void open(SQLiteDatabase database) {
        db = database;
        created.clear();
    }

    /**
     * Every Number is stored through longValue, so a float or double field loses its fraction
     * here, and other non-String values such as booleans are stored as text. LitePal itself keeps
     * decimals and stores booleans as integers.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    continue;
                } else if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            String table = table(getClass());
            if (baseObjId > 0) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = db.insert(table, null, values);
                setId(this, baseObjId);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return baseObjId > 0;
    }

    /**
     * Tables are made here on first use from the class's fields, with TEXT for each String field
     * and INTEGER for every other field. LitePal itself builds its tables from the classes listed
     * in litepal.xml and gives float and double fields REAL columns.
     */
    public static String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName())
                            .append(field.getType() == String.class ? " TEXT" : " INTEGER");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return table;
    }

    /** Builds a model from the cursor's row, also for a class without a no-argument constructor. */
    public static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == int.class ? (Object) 0 : types[i] == long.class ? (Object) 0L : null;
            }
            T model = modelClass.cast(constructor.newInstance(args));
            for (Field field : fields(modelClass)) {
                int column = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                if (cursor.isNull(column) && !type.isPrimitive()) {
                    field.set(model, null);
                } else if (type == String.class) {
                    field.set(model, cursor.getString(column));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(column));
                } else {
                    field.set(model, cursor.getLong(column));
                }
            }
            ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setId(Object model, long id) throws IllegalAccessException {
        for (Field field : fields(model.getClass())) {
            if (field.getName().equals("id")) {
                field.set(model, id);
            }
        }
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
