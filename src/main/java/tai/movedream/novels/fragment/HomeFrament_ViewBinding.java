/*
 * Fills HomeFrament's five view fields from the inflated layout by id. Each lookup is required, so
 * a missing view or a view of another type fails at bind time.
 */
package tai.movedream.novels.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tai.movedream.novels.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.titl2 = Utils.findRequiredViewAsType(source, R.id.titl2, "field 'titl2'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * unbind clears nothing, so the fragment's view fields keep their references.
     */
    @Override
    public void unbind() {
    }
}
