/*
 * Fills item_book, the cell XsAdapter and SjAdapter also use, and is the only one of the three
 * that sets R.id.type. The cover comes from path through Glide, loaded asynchronously into the
 * cell's image view.
 */
package tai.movedream.novels.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.movedream.novels.R;
import tai.movedream.novels.entity.ZpModel;

/**
 * Work cell in 我的书籍: the work's cover, name and type.
 */
public class ZpAdapter extends BaseQuickAdapter<ZpModel, BaseViewHolder> {

    public ZpAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZpModel item) {
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.type, item.getType());
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.cover));
    }
}
