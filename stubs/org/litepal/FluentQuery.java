// Replaces LitePal's query (org.litepal), which is not served: a condition with its arguments, and
// an offset, run over one model's table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FluentQuery {
    String[] conditions = {};
    int offset;

    public <T> List<T> find(Class<T> modelClass) {
        return run(modelClass, -1);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = run(modelClass, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of the column, 0 over no rows; int is the one type asked for. */
    @SuppressWarnings("unchecked")
    public <T> T max(Class<?> modelClass, String column, Class<T> type) {
        // Always returns an Integer whatever type is asked for, unlike LitePal, which returns the
        // requested type.
        return (T) Integer.valueOf(aggregate(modelClass, "max(" + column + ")"));
    }

    int aggregate(Class<?> modelClass, String expression) {
        String sql = "SELECT " + expression + " FROM " + LitePalSupport.table(modelClass) + where();
        try (Cursor cursor = LitePalSupport.db.rawQuery(sql, args())) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private <T> List<T> run(Class<T> modelClass, int limit) {
        String sql = "SELECT * FROM " + LitePalSupport.table(modelClass) + where()
                + " ORDER BY id LIMIT " + limit + " OFFSET " + offset;
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePalSupport.db.rawQuery(sql, args())) {
            while (cursor.moveToNext()) {
                rows.add(LitePalSupport.read(modelClass, cursor));
            }
        }
        return rows;
    }

    private String where() {
        return conditions.length == 0 ? "" : " WHERE " + conditions[0];
    }

    private String[] args() {
        return conditions.length == 0 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
