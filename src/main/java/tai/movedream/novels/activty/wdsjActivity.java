/*
 * Shows every ZpModel row in a three-column grid, with the empty layout when there are none. A tap
 * writes the tapped work's id into the EditModel row that App seeds at startup and closes the
 * screen.
 */
package tai.movedream.novels.activty;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.litepal.LitePal;

import tai.movedream.novels.R;
import tai.movedream.novels.adapter.ZpAdapter;
import tai.movedream.novels.base.BaseActivity;
import tai.movedream.novels.entity.EditModel;
import tai.movedream.novels.entity.ZpModel;

/**
 * 我的书籍: lists the works; a tap makes that work the current one and closes.
 */
public class wdsjActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        initTopBar("我的书籍");
        ZpAdapter adapter = new ZpAdapter();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);
        adapter.setList(LitePal.findAll(ZpModel.class));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Relies on that seeded row; this screen never creates one.
            EditModel current = LitePal.findFirst(EditModel.class);
            current.zpid = adapter.getItem(position).getId();
            current.save();
            finish();
        });
    }
}
