// Replaces LitePal (org.litepal), which is not served on Maven Central: a small store on Android's
// own SQLite with only the calls this app makes. One table per model class, created on first use.
package org.litepal;

import android.content.Context;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LitePal {

    public static void initialize(Context context) {
        // The database name is fixed here, whereas LitePal reads it from its configuration.
        LitePalSupport.open(context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null));
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().aggregate(modelClass, "count(*)");
    }

    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static FluentQuery offset(int offset) {
        FluentQuery query = new FluentQuery();
        query.offset = offset;
        return query;
    }
}
