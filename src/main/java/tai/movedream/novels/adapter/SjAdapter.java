package tai.movedream.novels.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.movedream.novels.R;
import tai.movedream.novels.entity.SjModel;

/**
 * Bookshelf cell: the book's cover and name; the trailing 添加新书 cell, with no cover, shows the
 * add placeholder.
 */
public class SjAdapter extends BaseQuickAdapter<SjModel, BaseViewHolder> {

    public SjAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, SjModel item) {
        holder.setText(R.id.name, item.name);
        // A null imagepath is what marks the 添加新书 cell. AddsjActivity refuses to save a book
        // without a cover.
        if (item.imagepath == null) {
            holder.setImageResource(R.id.cover, R.mipmap.add_book);
        } else {
            // Both branches set the image, so a recycled cell never keeps the previous book's
            // cover.
            Glide.with(getContext()).load(item.imagepath).into((ImageView) holder.getView(R.id.cover));
        }
    }
}
