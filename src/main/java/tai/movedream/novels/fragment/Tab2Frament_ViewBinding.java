package tai.movedream.novels.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import tai.movedream.novels.R;

/**
 * Binds the views of fragment_tab2 onto the Tab2Frament fields. Every clickable button is routed
 * to the single onClick method, which tells them apart by view id.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    target.title = c.c(source, R.id.title, "field 'title'", TextView.class);
    target.line = c.c(source, R.id.line, "field 'line'", ImageView.class);
    target.titl2 = c.c(source, R.id.titl2, "field 'titl2'", TextView.class);
    target.bg1 = c.c(source, R.id.bg1, "field 'bg1'", ImageView.class);
    target.iv = c.c(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = c.c(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = c.c(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = c.c(source, R.id.tv3, "field 'tv3'", TextView.class);
    View view;
    // The view is looked up once and reused, both for the field cast and for attaching the
    // listener. The description string is only used in error messages.
    view = c.b(source, R.id.ksrd, "field 'ksrd' and method 'onClick'");
    target.ksrd = c.a(view, R.id.ksrd, "field 'ksrd'", QMUIAlphaTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    // The three tab buttons share onClick, so each must keep its own id for the switch in onClick
    // to tell them apart.
    view = c.b(source, R.id.qtxt1, "field 'qtxt1' and method 'onClick'");
    target.qtxt1 = c.a(view, R.id.qtxt1, "field 'qtxt1'", QMUIAlphaTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c.b(source, R.id.qtxt2, "field 'qtxt2' and method 'onClick'");
    target.qtxt2 = c.a(view, R.id.qtxt2, "field 'qtxt2'", QMUIAlphaTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c.b(source, R.id.qtxt3, "field 'qtxt3' and method 'onClick'");
    target.qtxt3 = c.a(view, R.id.qtxt3, "field 'qtxt3'", QMUIAlphaTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = c.c(source, R.id.banner, "field 'banner'", ImageView.class);
    target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Nothing is released here, so the fragment keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
