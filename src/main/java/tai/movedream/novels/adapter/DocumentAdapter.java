/*
 * Fills item_line with a DocumentModel's title and path; it reacts to no taps itself, so the
 * screen that owns it, such as CheckFileActivity in the tests, sets the item listener.
 */
package tai.movedream.novels.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.movedream.novels.R;
import tai.movedream.novels.entity.DocumentModel;

/**
 * File row: the file's title and path.
 */
public class DocumentAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public DocumentAdapter() {
        super(R.layout.item_line);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.subtitle, item.getPath());
    }
}
