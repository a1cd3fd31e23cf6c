/*
 * Test page whose four buttons launch the media picker in different modes: one image, up to 9
 * images, up to 9 videos or up to 9 audio files. The result callback is registered in onAttach,
 * before any view exists, and initListeners later wires the buttons to launch it. The callback
 * uses the returned request code to choose which tip to show on the top bar. Views are fetched
 * through findCachedView and kept per id until onDestroyView.
 */
package tai.movedream.novels.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import java.util.LinkedHashMap;
import java.util.Map;

import tai.movedream.novels.R;
import tai.movedream.novels.ViewIds;
import tai.movedream.novels.base.BaseFragment;

/**
 * 媒体选择测试页面
 */
public final class TestFragment extends BaseFragment {

    /**
     * Filled lazily by findCachedView and cleared in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    /**
     * Left empty; all view wiring is in initListeners.
     */
    @Override
    protected void initView() {
    }

    /**
     * The listeners are tied to the pick mode through the tag passed to requestCode(), which comes
     * back as result.getRequestCode(): 1 is a single image, 2 is several images, 3 is videos, 4 is
     * audio.
     */
    @Override
    protected void initListeners() {
        // 初始化顶部栏
        ((QMUITopBarLayout) findCachedView(ViewIds.topbar)).setTitle(R.string.app_name);

        // 选择单张图片
    ((Button) findCachedView(ViewIds.pickImage)).setOnClickListener(view -> {
            // The launcher is set in onAttach; the check skips the launch if it has not been set.
            if (pickLauncher != null) {
                PickerMediaParameter config = new PickerMediaParameter();
                config.picture();
                config.requestCode(1);
                pickLauncher.launch(config);
            }
        });

        // 选择多张图片
    ((Button) findCachedView(ViewIds.pickImages)).setOnClickListener(view -> {
            if (pickLauncher != null) {
                PickerMediaParameter config = new PickerMediaParameter();
                config.picture();
                // Caps the selection at 9 items. The single-image button sets no cap.
                config.max(9);
                config.requestCode(2);
                pickLauncher.launch(config);
            }
        });

        // 选择视频
    ((Button) findCachedView(ViewIds.pickVideos)).setOnClickListener(view -> {
            if (pickLauncher != null) {
                PickerMediaParameter config = new PickerMediaParameter();
                config.video();
                config.max(9);
                config.requestCode(3);
                pickLauncher.launch(config);
            }
        });

        // 选择音频
    ((Button) findCachedView(ViewIds.pickAudios)).setOnClickListener(view -> {
            if (pickLauncher != null) {
                PickerMediaParameter config = new PickerMediaParameter();
                config.audio();
                config.max(9);
                config.requestCode(4);
                pickLauncher.launch(config);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX requires registerForActivityResult to be called before the fragment reaches the
        // created state, and onAttach meets that.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            // Tips are shown only when result.isPicked() is true. Case 1 reads the first item, so
            // it relies on at least one item being returned.
            if (result.isPicked()) {
                switch (result.getRequestCode()) {
                    case 1:
                        String file = result.getResultData().get(0).getPath();
                        showTip((QMUITopBarLayout) findCachedView(ViewIds.topbar), file);
                        break;
                    case 2:
                        // The tip includes the number of items returned, so picking 3 images puts
                        // 3 into the text.
                        showTip((QMUITopBarLayout) findCachedView(ViewIds.topbar), "选择了" + result.getResultData().size() + "张图片");
                        break;
                    case 3:
                        showTip((QMUITopBarLayout) findCachedView(ViewIds.topbar), "选择了" + result.getResultData().size() + "个视频");
                        break;
                    case 4:
                        showTip((QMUITopBarLayout) findCachedView(ViewIds.topbar), "选择了" + result.getResultData().size() + "个音频");
                        break;
                    // Unknown request codes show no tip.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() { viewCache.clear(); }

    /**
     * Returns the cached view if there is one. Otherwise it searches the fragment's root,
     * returning null when there is no root or no match. A miss is not cached, so a later call
     * searches again.
     */
    public View findCachedView(int id) {
        View cached = viewCache.get(id);
        if (cached == null) {
            View root = getView();
            if (root == null) return null;
            cached = root.findViewById(id);
            if (cached != null) viewCache.put(id, cached);
        }
        return cached;
    }
}
