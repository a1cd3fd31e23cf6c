package tai.movedream.novels.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action when every permission it needs is held, else asks for the missing ones.
 */
public final class PermissionUtils {

    /**
     * The action runs synchronously only when everything is already held. After a grant, the
     * caller has to call again.
     */
    public static void requestPermission(Context context, Runnable action, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Before Android 11 this permission is neither checked nor requested, so it counts as
            // held.
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                // All-files access to the primary storage (Android 11+) is granted in the system
                // settings, not by a dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
                    context.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + context.getPackageName())));
                    // Returns without asking for the other permissions or running the action; the
                    // user must retry after granting in settings.
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.run();
        } else {
            // The context must be an Activity here. The request code is always 1.
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), 1);
        }
    }
}
