/*
 * Shows a fixed about screen. The top bar gets a title and a right-side image button, the version
 * label gets a fixed string, and pressing the button closes the activity.
 */
package tai.movedream.novels.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.movedream.novels.R;
import tai.movedream.novels.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        // The button is created with the topbar_right_btn id, and its click only calls finish().
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        version.setText("V1.5");
    }

    private void onBackClick(View view) {

        finish();

    }
}
