// Replaces Anko's start-activity call (org.jetbrains.anko), which is not served on Maven Central.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    /** Starts the activity with each pair as an extra. */
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, Object>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, Object> param : params) {
            // Unlike Anko, a value that is Parcelable but not Serializable fails this cast.
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
