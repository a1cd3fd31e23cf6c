/*
 * Shows the books saved in LitePal as a three-column grid, with an extra last tile for adding a
 * book. A tap only records which action was chosen and where, then calls showAd. onPostInit later
 * reads that shared state on the list's message queue and opens either the book or the add screen.
 * onResume reloads the whole list each time, so books added elsewhere show up on return.
 */
package tai.movedream.novels.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.litepal.LitePal;

import tai.movedream.novels.R;
import tai.movedream.novels.activty.AddsjActivity;
import tai.movedream.novels.activty.TurnBookActivity;
import tai.movedream.novels.ad.AdFragment;
import tai.movedream.novels.adapter.SjAdapter;
import tai.movedream.novels.entity.SjModel;

/**
 * 首页UI界面
 */
public class HomeFrament extends AdFragment {
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titl2)
    TextView titl2;


    // 0：打开所点的书，1：添加新书
    private int clickAction = -1;
    /**
     * Only meaningful when clickAction is 0; it indexes the adapter list as it stood at the tap.
     */
    private int clickedPosition = -1;
    /**
     * Created with the fragment; onResume fills it and initView attaches it to rv.
     */
    SjAdapter adapter =new SjAdapter();
    @Override
    protected int getLayoutId(){

        return R.layout.fragment_home_ui;
    }
    @Override
    protected void initView(){
        rv.setLayoutManager(new GridLayoutManager(mActivity,3));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The last item is the placeholder appended in onResume, so any other position is
                // a saved book.
                if(position != HomeFrament.this.adapter.getItemCount()-1){
                    clickAction = 0;
                    clickedPosition = position;
                    // The click is only recorded here; the chosen action runs later in
                    // onPostInit.
                    showAd();
                }else {
                    // clickedPosition is not updated here because the add action does not read it.
                    clickAction = 1;

                    showAd();
                }
            }
        });
    }
    @Override
    protected void onPostInit() {
        // The switch runs when rv's queue reaches it; while clickAction is still -1 no case
        // matches and nothing opens.
        rv.post(new Runnable() {
            @Override
            public void run() {
                // Case 0 is last, so the missing break falls through to nothing.
                switch (clickAction){
                    case 1:
                        startActivity(new Intent(mActivity, AddsjActivity.class));
                        break;
                    case 0:
                        TurnBookActivity.start(mActivity,adapter.getItem(clickedPosition).name,
                                adapter.getItem(clickedPosition).path,adapter.getItem(clickedPosition).id);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows come back as a list the placeholder is appended to; the placeholder is never saved,
        // so its id stays null.
        List<SjModel> value = LitePal.findAll(SjModel.class);
        SjModel sjModel = new SjModel();
        sjModel.name = "添加新书";
        value.add(sjModel);
        // Replaces the adapter's contents, so the grid always ends with exactly one add tile.
        adapter.setList(value);

    }
}
