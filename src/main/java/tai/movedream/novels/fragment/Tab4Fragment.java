/*
 * Sets up a top bar with a title and a right-hand button that launches the media picker for
 * pictures with request code 1. The launcher is registered in initView, after the button's
 * listener is created but before any click can reach it. onPostInit does nothing, so the ad flow
 * leads to no navigation here.
 */
package tai.movedream.novels.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import tai.movedream.novels.R;
import tai.movedream.novels.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        // pickLauncher is assigned a few lines below, and clicks can only arrive after initView
        // returns, so it is set by then.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerMediaParameter pickConfig = new PickerMediaParameter();
                pickConfig.picture();
                pickConfig.requestCode(1);
                pickLauncher.launch(pickConfig);
            }
        });

        pickLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                result.isPicked();
            }
        });
    }

    @Override
    protected void onPostInit() {

    }
}
