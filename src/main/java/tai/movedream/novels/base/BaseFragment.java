/*
 * onAttach keeps the host as mActivity; onCreateView inflates the layout without attaching it,
 * binds ButterKnife fields and runs initView; onViewCreated then runs initListeners, so listeners
 * can use what initView prepared. showTip shows a dialog on mActivity and dismisses it 1.5 s later
 * through the view's message queue.
 */
package tai.movedream.novels.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates the layout, binds it through the fragment's X_ViewBinding and calls initView; once the
 * view exists, initListeners.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initListeners() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast holds for fragments hosted by an activity, as MainActivity hosts the tabs.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the FragmentManager adds the returned view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    /** Shows the text for a moment over the given view's screen. */
    protected void showTip(View view, String text) {
        QMUITipDialog tip = new QMUITipDialog.Builder(mActivity).setTipWord(text).create();
        tip.show();
        view.postDelayed(tip::dismiss, 1500);
    }
}
