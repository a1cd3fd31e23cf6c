/*
 * Assigns AboutActivity's top bar and version label from required views found under the given root
 * view. Each lookup fails with the quoted field name if the id is absent or the view is of another
 * type. unbind() clears nothing.
 */
package tai.movedream.novels.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.movedream.novels.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
        aboutActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        aboutActivity.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
