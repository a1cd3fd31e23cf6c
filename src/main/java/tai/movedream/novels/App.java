/*
 * Runs once per process start: keeps the application context for static lookups, opens LitePal,
 * then seeds two tables only while they are empty. wdsjActivity later finds the EditModel row with
 * findFirst and overwrites its zpid. Each novels.json object must carry name, type, image and
 * content; any failure reading or parsing the asset is rethrown as IllegalStateException, which
 * ends the app's start.
 */
package tai.movedream.novels;

import android.app.Application;
import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

import tai.movedream.novels.entity.EditModel;
import tai.movedream.novels.entity.XsModel;

/**
 * Opens the storage and saves the rows the app starts with when their tables are empty: the
 * current work (-1, none yet) and the novels of assets/novels.json.
 */
public class App extends Application {
    /**
     * Null until onCreate runs.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        if (LitePal.count(EditModel.class) == 0) {
            EditModel current = new EditModel();
            current.zpid = -1;
            current.save();
        }
        if (LitePal.count(XsModel.class) == 0) {
            try (InputStream in = getAssets().open("novels.json")) {
                // The \\A delimiter makes next() return the whole asset as one token.
                JSONArray novels = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < novels.length(); i++) {
                    JSONObject novel = novels.getJSONObject(i);
                    XsModel model = new XsModel();
                    model.name = novel.getString("name");
                    model.type = novel.getString("type");
                    model.image = novel.getString("image");
                    model.content = novel.getString("content");
                    model.save();
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
