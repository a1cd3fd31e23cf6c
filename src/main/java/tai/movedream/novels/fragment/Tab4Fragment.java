package tai.movedream.novels.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.v;
import com.quexin.pickmedialib.w;
import com.quexin.pickmedialib.x;

import tai.movedream.novels.R;
import tai.movedream.novels.ad.AdFragment;

/**
 * Quotes tab. The top-bar "选择" button launches the media picker through pickLauncher.
 */
public class Tab4Fragment extends AdFragment {
    @BindView
    RecyclerView list;


    @BindView
    QMUITopBarLayout topbar;

    private ActivityResultLauncher<w> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.u("语录");
        // The listener reads pickLauncher only when clicked; by then the assignment further down
        // has run, so the call does not hit null.
        topbar.s( "选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityResultLauncher<w> launcher = pickLauncher;
                w pickConfig = new w();
                pickConfig.q();
                pickConfig.r(1);
                launcher.launch(pickConfig);
            }
        });

        // The picker result is read and ignored.
        pickLauncher = registerForActivityResult(new v(), new ActivityResultCallback<x>() {
            @Override
            public void onActivityResult(x result) {
                result.d();
            }
        });
    }

    @Override
    protected void onPostInit() {

    }
}
