/*
 * Sets CheckFileActivity's top bar, list, label and two banner containers from required views
 * under the given root view. Each lookup fails with its quoted field name if the id is absent or
 * the view is of another type. unbind() is empty, so the fields keep their views after unbinding.
 */
package tai.movedream.novels.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.movedream.novels.R;

public class CheckFileActivity_ViewBinding implements Unbinder {
    public CheckFileActivity_ViewBinding(CheckFileActivity checkFileActivity, View view) {
        checkFileActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        checkFileActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        checkFileActivity.checkAll = Utils.findRequiredViewAsType(view, R.id.checkall, "field 'checkAll'", TextView.class);
        checkFileActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        checkFileActivity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
