package tai.movedream.novels.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import tai.movedream.novels.R;

/**
 * Sets the layout, binds it through the screen's X_ViewBinding, then calls initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for subclasses that need a Context.
        context = this;
        // The layout must be set before binding, because binding looks views up in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Called last, so bound fields are already set.
        initViews();
    }

    /** Sets the title of the layout's top bar and gives it a back button that closes the screen. */
    protected QMUITopBarLayout initTopBar(String title) {
        // Any layout that calls initTopBar must contain R.id.topbar.
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        return topBar;
    }

    protected void showLoading(String message) {
        // Each call replaces the reference, so hideLoading dismisses only the latest dialog.
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message).create();
        loading.show();
    }

    protected void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }
}
