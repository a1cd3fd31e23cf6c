/*
 * Fills item_book for each XsModel that App seeded from novels.json; the image string goes to
 * Glide, which loads it asynchronously and, on a recycled cell, drops the earlier request for that
 * view.
 */
package tai.movedream.novels.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.movedream.novels.R;
import tai.movedream.novels.entity.XsModel;

/**
 * Novel library cell: the novel's cover and name.
 */
public class XsAdapter extends BaseQuickAdapter<XsModel, BaseViewHolder> {

    public XsAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, XsModel item) {
        holder.setText(R.id.name, item.name);
        Glide.with(getContext()).load(item.image).into((ImageView) holder.getView(R.id.cover));
    }
}
