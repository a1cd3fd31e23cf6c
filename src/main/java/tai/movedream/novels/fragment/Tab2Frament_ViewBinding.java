/*
 * Binds Tab2Frament's view fields from the inflated root view by id, and routes clicks on ksrd and
 * the three tab views to its onClick. Each field is filled by a required lookup, which in
 * ButterKnife throws when the id is missing or the view has another type, so the layout must
 * contain every id used here. The constructor must run on the inflated view before the fragment
 * touches its fields. unbind then detaches the listeners and nulls the fields.
 */
package tai.movedream.novels.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import tai.movedream.novels.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; cleared there.
   */
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.titl2 = Utils.findRequiredViewAsType(source, R.id.titl2, "field 'titl2'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg1, "field 'bg1'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // Each clickable view is looked up once as a plain View, so the same instance is both cast
    // into the field and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ksrd, "field 'ksrd' and method 'onClick'");
    target.ksrd = Utils.castView(view, R.id.ksrd, "field 'ksrd'", QMUIAlphaTextView.class);
    // ButterKnife's debouncing listener drops a second click that arrives before its reset runs on
    // the main thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtxt1, "field 'qtxt1' and method 'onClick'");
    target.qtxt1 = Utils.castView(view, R.id.qtxt1, "field 'qtxt1'", QMUIAlphaTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtxt2, "field 'qtxt2' and method 'onClick'");
    target.qtxt2 = Utils.castView(view, R.id.qtxt2, "field 'qtxt2'", QMUIAlphaTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtxt3, "field 'qtxt3' and method 'onClick'");
    target.qtxt3 = Utils.castView(view, R.id.qtxt3, "field 'qtxt3'", QMUIAlphaTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // banner and rv have no click handlers and are only assigned.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Drops the click listeners and the view fields, so the fragment keeps no views after unbinding.
   */
  @Override
  public void unbind() {
    // The fragment is read into a local first, so this.target can be cleared before the fields are
    // released.
    Tab2Frament target = this.target;
    this.target = null;
    // Listeners are removed before the fields are nulled, because the views are reached through
    // those fields.
    target.ksrd.setOnClickListener(null);
    target.qtxt1.setOnClickListener(null);
    target.qtxt2.setOnClickListener(null);
    target.qtxt3.setOnClickListener(null);
    target.title = null;
    target.line = null;
    target.titl2 = null;
    target.bg1 = null;
    target.iv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ksrd = null;
    target.qtxt1 = null;
    target.qtxt2 = null;
    target.qtxt3 = null;
    target.banner = null;
    target.rv = null;
  }
}
