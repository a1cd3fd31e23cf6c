/*
 * Shared helpers that drive MainActivity and other screens under Robolectric: start a screen,
 * select a tab, follow a started intent, tap views or list rows, and gather shown text. Each tap
 * and tab change is followed by idling the main looper, so posted work such as fragment
 * transactions and click handlers has run before the test asserts. Text lookups walk the whole
 * view tree breadth first through views.
 */
package tai.movedream.novels;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the tests share: opening a tab, tapping, and reading the texts of a screen. */
final class TestSupport {

    /**
     * The cast is unchecked: the caller chooses T and gets a ClassCastException at its assignment
     * if the container holds another fragment.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int index) {
        // The tab change's fragment work runs only once the main looper is idled; before that, the
        // container can still hold the previous fragment.
        main.selectTab(index);
        ShadowLooper.idleMainLooper();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static MainActivity main() {
        // setupActivity takes the activity through create, start, resume and visible, so its views
        // exist when this returns.
        return Robolectric.setupActivity(MainActivity.class);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given activity started last. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Taking the next started intent removes it from the shadow's queue, so successive calls
        // see successive starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing or different intent fails here with a message naming both, instead of failing
        // later. The screen is then built with this very intent so that its extras arrive.
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " but started " + next);
        }
        return open(screen, next);
    }

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void clickItem(RecyclerView list, int position) {
        // Rows get view holders only after measure and layout; a 1080 by 4000 pixel pass gives
        // room for the first rows. A position that doesn't fit in that space has no holder, and
        // the click then gets null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the view showing the text, such as a dialog's action. */
    static void clickText(View root, String text) {
        // Views come in breadth-first order, so the matching text nearest the root wins.
        for (View view : views(root)) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                View target = view;
                // The matched text view need not be clickable itself, as in a dialog action, so
                // the walk climbs its parents until one is.
                while (!target.isClickable()) {
                    target = (View) target.getParent();
                }
                click(target);
                return;
            }
        }
        // Reached only when no TextView in the tree shows exactly this text.
        throw new AssertionError("no " + text);
    }

    static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        for (View view : views(root)) {
            // Empty TextViews are skipped. Each text is prefixed with a newline, so texts A then B
            // give a newline, A, a newline, B, which lets tests look for A and B in order.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.append('\n').append(((TextView) view).getText());
            } else if (view instanceof QMUIQQFaceView) {
                texts.append('\n').append(((QMUIQQFaceView) view).getText());
            }
        }
        return texts.toString();
    }

    static String dialogTexts() {
        // Reads the texts of the dialog shown most recently.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Idles until the background work that a screen started has posted its result. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all, idling the looper
        // each round so results posted from another thread are delivered. On timeout it returns
        // quietly, and the caller's next assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The list doubles as the queue: children are appended while the index walks forward, so root
     * and every descendant end up in breadth-first order.
     */
    private static java.util.List<View> views(View root) {
        java.util.List<View> all = new java.util.ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) all.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    all.add(group.getChildAt(j));
                }
            }
        }
        return all;
    }
}
