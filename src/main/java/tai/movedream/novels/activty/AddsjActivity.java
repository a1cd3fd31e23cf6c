/*
 * Builds a new book entry from a name, a cover image and a text file, then saves it. A cover or
 * file click records the wanted action in requestType and shows an interstitial ad. Only when the
 * ad closes does onAdClosed post checkPermissionAndPick, which asks for storage permission and
 * then launches the image picker or CheckFileActivity. Their results return through the two
 * launchers registered in initViews and are written into the shared bookModel. onSaveClick
 * validates bookModel and saves it. All views are reached through findViewCached.
 */
package tai.movedream.novels.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.LinkedHashMap;
import java.util.Map;

import tai.movedream.novels.R;
import tai.movedream.novels.ViewIds;
import tai.movedream.novels.ad.AdActivity;
import tai.movedream.novels.entity.SjModel;
import tai.movedream.novels.util.PermissionUtils;

public final class AddsjActivity extends AdActivity {
    /**
     * Starts CheckFileActivity and gets the chosen file back as "title" and "path" extras. It is
     * null until initViews registers it.
     */
    private ActivityResultLauncher<Intent> checkFileLauncher;
    private ActivityResultLauncher<PickerMediaParameter> imagePickerLauncher;
    /**
     * Maps a view id to its view so that repeated lookups skip findViewById. findViewCached fills
     * it lazily.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Action pending for the next ad close: -1 none, 0 cover image, 1 book file.
     */
    private int requestType;
    /**
     * Collects the cover path and the file path as they are picked. Its name and counters are set
     * only at save time.
     */
    private SjModel bookModel = new SjModel();

    public AddsjActivity() {
        this.requestType = -1;
    }

    // Runs the action requested before the ad: 0 picks a cover image, 1 picks a book file
    private static final void checkPermissionAndPick(final AddsjActivity activity) {
        int requestType = activity.requestType;
        if (requestType == 0) {
            PermissionUtils.requestPermission(activity.context, () -> launchImagePicker(activity), "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (requestType == 1) {
            PermissionUtils.requestPermission(activity.context, () -> launchFileCheck(activity), "android.permission.MANAGE_EXTERNAL_STORAGE");
        }
        // The reset runs right after the permission request, so a later ad close with no new click
        // launches nothing. The queued lambdas do not read requestType again.
        activity.requestType = -1;
    }

    private static final void launchImagePicker(AddsjActivity activity) {
        ActivityResultLauncher<PickerMediaParameter> launcher = activity.imagePickerLauncher;
        // The launcher is null until initViews registers it. When present, the picker is asked for
        // a single picture.
        if (launcher != null) {
            PickerMediaParameter parameter = new PickerMediaParameter();
            parameter.picture();
            parameter.max(1);
            launcher.launch(parameter);
        }
    }

    private static final void launchFileCheck(AddsjActivity activity) {
        ActivityResultLauncher<Intent> launcher = activity.checkFileLauncher;
        if (launcher != null) {
            // The file chosen there comes back through onFileChosen.
            launcher.launch(new Intent(activity.context, CheckFileActivity.class));
        }
    }

    private static final void onCancelClick(AddsjActivity activity, View view) {
        activity.finish();
    }

    private static final void onPickImageClick(AddsjActivity activity, View view) {
        activity.requestType = 0;
        activity.showInterstitialAd();
    }

    private static final void onImagePicked(AddsjActivity activity, PickerMediaResult result) {
        // Only the first entry is used, since the picker was asked for one. The same path is
        // displayed through Glide and stored as the cover path.
        if (result.isPicked()) {
            Glide.with(activity.context).load(result.getResultData().get(0).getPath()).into((ImageView) activity.findViewCached(ViewIds.bookCover));
            activity.bookModel.imagepath = result.getResultData().get(0).getPath();
        }
    }

    private static final void onFileChosen(AddsjActivity activity, ActivityResult result) {
        // A cancelled file choice leaves the earlier title and path unchanged.
        if (result.getResultCode() == RESULT_OK) {
            TextView textView = (TextView) activity.findViewCached(ViewIds.bookFile);
            Intent data = result.getData();
            String path = null;
            // A null result Intent leaves the label empty and stores a null path, which
            // onSaveClick then rejects.
            textView.setText(data == null ? null : data.getStringExtra("title"));
            SjModel sjModel = activity.bookModel;
            Intent data2 = result.getData();
            if (data2 != null) {
                path = data2.getStringExtra("path");
            }
            sjModel.path = path;
        }
    }

    private static final void onPickFileClick(AddsjActivity activity, View view) {
        activity.requestType = 1;
        activity.showInterstitialAd();
    }

    private static final void onSaveClick(AddsjActivity activity, View view) {
        // The checks run in order: name, book file, cover. The first missing one shows its toast
        // and returns. For example, with a name and a cover but no file, the second toast appears
        // and nothing is saved.
        boolean empty = true;
        CharSequence text = ((EditText) activity.findViewCached(ViewIds.bookName)).getText();
        if (text != null && text.length() != 0) {
            empty = false;
        }
        if (empty) {
            Toast toast = Toast.makeText(activity, "书籍名称不能为空", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        CharSequence path = activity.bookModel.path;
        if (path == null || path.length() == 0) {
            Toast toast = Toast.makeText(activity, "书籍不能为空", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        CharSequence imagePath = activity.bookModel.imagepath;
        if (imagePath == null || imagePath.length() == 0) {
            Toast toast = Toast.makeText(activity, "书籍封面不能为空", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        activity.bookModel.name = ((EditText) activity.findViewCached(ViewIds.bookName)).getText().toString();
        // A newly added book starts with both counters at zero.
        activity.bookModel.num = 0;
        activity.bookModel.tatol = 0;
        // save() is reached only after all three checks pass, and the activity then closes.
        activity.bookModel.save();
        activity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addsj;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("书籍添加");
        final AddsjActivity addsjActivity = this;
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddsjActivity.onCancelClick(addsjActivity, view);
            }
        });
        ((ImageView) findViewCached(ViewIds.bookCover)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddsjActivity.onPickImageClick(addsjActivity, view);
            }
        });
        // Both launchers are assigned here. The launch helpers skip launching while these fields
        // are still null.
        this.imagePickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult result) {
                AddsjActivity.onImagePicked(addsjActivity, result);
            }
        });
        ((RecyclerView) findViewCached(ViewIds.bookList)).setLayoutManager(new GridLayoutManager(this.context, 4));
        this.checkFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                AddsjActivity.onFileChosen(addsjActivity, result);
            }
        });
        ((TextView) findViewCached(ViewIds.bookFile)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddsjActivity.onPickFileClick(addsjActivity, view);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.bookSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddsjActivity.onSaveClick(addsjActivity, view);
            }
        });
        // Every book saved from this screen gets this fixed type string.
        this.bookModel.type = "玄幻";
        showBannerAds((FrameLayout) findViewCached(ViewIds.bannerView), (FrameLayout) findViewCached(ViewIds.bannerView2));
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).post(new Runnable() {
            @Override
            public final void run() {
                AddsjActivity.checkPermissionAndPick(AddsjActivity.this);
            }
        });
    }

    /**
     * Returns the cached view for the id, or looks it up once and caches it. A missing view
     * returns null and is not cached, so later calls look it up again.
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
