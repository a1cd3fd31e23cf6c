/*
 * Creates or edits a novel entry with a name, type, introduction and cover image. A cover click
 * sets requestType to 1 and shows an interstitial ad. When the ad closes, onAdClosed posts
 * checkPermissionAndPick, which requests storage permission and opens the single-image picker;
 * onImagePicked then shows the image and stores its path on bookModel. If the launching intent
 * carries an "id" extra, initViews swaps bookModel for the stored record and fills the inputs from
 * it. onSaveClick checks the inputs, copies them into bookModel and saves it.
 */
package tai.movedream.novels.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.litepal.LitePal;

import tai.movedream.novels.R;
import tai.movedream.novels.ViewIds;
import tai.movedream.novels.ad.AdActivity;
import tai.movedream.novels.entity.ZpModel;
import tai.movedream.novels.util.PermissionUtils;

public final class AddxsActivity extends AdActivity {
    private ActivityResultLauncher<PickerMediaParameter> imagePickerLauncher;
    /**
     * Maps a view id to its view, filled lazily by findViewCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * -1 means no pick is pending. A cover click sets it to 1, and checkPermissionAndPick acts
     * only on 1.
     */
    private int requestType = -1;
    /**
     * Starts as a fresh record and is replaced in initViews when an "id" extra is present.
     */
    private ZpModel bookModel = new ZpModel();

    private static final void checkPermissionAndPick(final AddxsActivity activity) {
        if (activity.requestType == 1) {
            PermissionUtils.requestPermission(activity.context, () -> launchImagePicker(activity), "android.permission.MANAGE_EXTERNAL_STORAGE");
        }
    }

    private static final void launchImagePicker(AddxsActivity activity) {
        ActivityResultLauncher<PickerMediaParameter> launcher = activity.imagePickerLauncher;
        // The launcher is null until initViews registers it. The picker is asked for exactly one
        // picture.
        if (launcher != null) {
            PickerMediaParameter parameter = new PickerMediaParameter();
            parameter.picture();
            parameter.max(1);
            launcher.launch(parameter);
        }
    }

    private static final void onPickImageClick(AddxsActivity activity, View view) {
        activity.requestType = 1;
        activity.showInterstitialAd();
    }

    private static final void onCancelClick(AddxsActivity activity, View view) {
        activity.finish();
    }

    private static final void onSaveClick(AddxsActivity activity, View view) {
        // Checks run in order: name, cover path, introduction, type. The first empty one shows its
        // toast and stops, so nothing is saved until all four are filled.
        boolean empty = true;
        CharSequence text = ((EditText) activity.findViewCached(ViewIds.novelName)).getText();
        if (text != null && text.length() != 0) {
            empty = false;
        }
        if (empty) {
            Toast toast = Toast.makeText(activity, "书籍名称不能为空", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // The cover path is read from bookModel, not from a view, so in edit mode a previously
        // saved cover passes this check without a new pick.
        CharSequence path = activity.bookModel.getPath();
        if (path == null || path.length() == 0) {
            Toast toast = Toast.makeText(activity, "书籍封面不能为空", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        CharSequence intro = ((EditText) activity.findViewCached(ViewIds.novelIntro)).getText();
        if (intro == null || intro.length() == 0) {
            Toast toast = Toast.makeText(activity, "书籍简介不能为空", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        CharSequence type = ((EditText) activity.findViewCached(ViewIds.novelType)).getText();
        if (type == null || type.length() == 0) {
            Toast toast = Toast.makeText(activity, "书籍分类不能为空", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // Values are copied only after every check passes, so a failed save leaves bookModel's
        // text fields untouched.
        activity.bookModel.setName(((EditText) activity.findViewCached(ViewIds.novelName)).getText().toString());
        activity.bookModel.setType(((EditText) activity.findViewCached(ViewIds.novelType)).getText().toString());
        activity.bookModel.setJanjie(((EditText) activity.findViewCached(ViewIds.novelIntro)).getText().toString());
        activity.bookModel.save();
        activity.finish();
    }

    private static final void onImagePicked(AddxsActivity activity, PickerMediaResult result) {
        // Only the first picked item is used, matching the max(1) request.
        if (result.isPicked()) {
            Glide.with(activity.context).load(result.getResultData().get(0).getPath()).into((QMUIAlphaImageButton) activity.findViewCached(ViewIds.novelCover));
            activity.bookModel.setPath(result.getResultData().get(0).getPath());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addxs;
    }

    @Override
    protected void initViews() {
        final AddxsActivity addxsActivity = this;
        ((QMUIAlphaImageButton) findViewCached(ViewIds.novelCover)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddxsActivity.onPickImageClick(addxsActivity, view);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.novelBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddxsActivity.onCancelClick(addxsActivity, view);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.novelSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddxsActivity.onSaveClick(addxsActivity, view);
            }
        });
        this.imagePickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult result) {
                AddxsActivity.onImagePicked(addxsActivity, result);
            }
        });
        showBannerAds((FrameLayout) findViewCached(ViewIds.bannerView), (FrameLayout) findViewCached(ViewIds.bannerView2));
        // Edit mode reads "id" as a long with 0 as the fallback and loads that record with
        // LitePal. Saving afterwards acts on this loaded record rather than on a new one.
        if (getIntent().hasExtra("id")) {
            this.bookModel = LitePal.find(ZpModel.class, getIntent().getLongExtra("id", 0L));
            ((EditText) findViewCached(ViewIds.novelName)).setText(this.bookModel.getName());
            ((EditText) findViewCached(ViewIds.novelType)).setText(this.bookModel.getType());
            ((EditText) findViewCached(ViewIds.novelIntro)).setText(this.bookModel.getJanjie());
            // Showing the stored cover path here matches the path already held in bookModel, which
            // onSaveClick checks.
            Glide.with(this.context).load(this.bookModel.getPath()).into((QMUIAlphaImageButton) findViewCached(ViewIds.novelCover));
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((QMUIAlphaImageButton) findViewCached(ViewIds.novelCover)).post(new Runnable() {
            @Override
            public final void run() {
                AddxsActivity.checkPermissionAndPick(AddxsActivity.this);
            }
        });
    }

    /**
     * Same lookup as in AddsjActivity. A missing view returns null and is never cached, so it is
     * searched for again on each call.
     */
    public View findViewCached(int id) {
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View found = this.findViewById(id);
        if (found == null) {
            return null;
        }
        this.viewCache.put(id, found);
        return found;
    }
}
