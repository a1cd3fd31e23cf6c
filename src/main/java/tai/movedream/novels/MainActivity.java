/*
 * initViews, called by BaseActivity after activity_main is set, adds one TextView per title to the
 * tabs row and shows tab 0. selectTab tints the chosen tab blue and the others gray, then replaces
 * the container's fragment with a new instance for that index. TITLES and the fragments array in
 * selectTab are matched by position, so adding or moving a tab means changing both in the same
 * order.
 */
package tai.movedream.novels;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import tai.movedream.novels.base.BaseActivity;
import tai.movedream.novels.fragment.HomeFrament;
import tai.movedream.novels.fragment.SettingFragment;
import tai.movedream.novels.fragment.Tab2Frament;
import tai.movedream.novels.fragment.Tab3Frament;
import tai.movedream.novels.fragment.Tab4Fragment;
import tai.movedream.novels.fragment.TestFragment;

/**
 * The launcher: a bottom row of tabs; choosing one replaces the shown fragment with a new one.
 */
public class MainActivity extends BaseActivity {
    private static final String[] TITLES = {"书架", "书库", "写作", "语录", "我的", "测试"};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(view -> selectTab(index));
            // Width 0 with weight 1 splits the row evenly among the tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        selectTab(0);
    }

    public void selectTab(int index) {
        // A new fragment is built on every call, so returning to a tab starts it from fresh
        // fields.
        Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
                new Tab4Fragment(), new SettingFragment(), new TestFragment()};
        for (int i = 0; i < TITLES.length; i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.GRAY);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[index]).commit();
    }
}
