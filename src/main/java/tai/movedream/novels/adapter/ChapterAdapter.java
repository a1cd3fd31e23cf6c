/*
 * Fills the two-line item_line row, the layout DocumentAdapter also uses: the title wraps zjnum in
 * 第…章, so zjnum 3 reads 第3章, and the subtitle shows zjname.
 */
package tai.movedream.novels.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.movedream.novels.R;
import tai.movedream.novels.entity.ZjModel;

/**
 * Chapter row: 第N章 and the chapter's name.
 */
public class ChapterAdapter extends BaseQuickAdapter<ZjModel, BaseViewHolder> {

    public ChapterAdapter() {
        super(R.layout.item_line);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZjModel item) {
        holder.setText(R.id.title, "第" + item.getZjnum() + "章");
        holder.setText(R.id.subtitle, item.getZjname());
    }
}
