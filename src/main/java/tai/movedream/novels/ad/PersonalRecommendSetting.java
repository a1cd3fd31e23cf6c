/*
 * Both methods open the "ad" preferences through App.getContext, so they need App.onCreate to have
 * run first. setEnabled uses apply, which updates the in-memory value at once and writes to disk
 * in the background.
 */
package tai.movedream.novels.ad;

import android.content.Context;
import android.content.SharedPreferences;

import tai.movedream.novels.App;

/**
 * The personal-recommendation flag, kept in SharedPreferences and on by default.
 */
public final class PersonalRecommendSetting {

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return preferences().getBoolean("personal_recommend", true);
    }

    public static void setEnabled(boolean enabled) {
        preferences().edit().putBoolean("personal_recommend", enabled).apply();
    }
}
