/*
 * Checks that MainActivity opens with HomeFrament in its container, and that selecting each of the
 * six tab indices puts the expected fragment class there.
 */
package tai.movedream.novels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.movedream.novels.fragment.HomeFrament;
import tai.movedream.novels.fragment.SettingFragment;
import tai.movedream.novels.fragment.Tab2Frament;
import tai.movedream.novels.fragment.Tab3Frament;
import tai.movedream.novels.fragment.Tab4Fragment;
import tai.movedream.novels.fragment.TestFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheBookshelfAndEachTabShowsItsFragment() {
        // TestSupport.main runs the activity through its full setup, so the container already
        // holds the start fragment before any tab is selected.
        MainActivity main = TestSupport.main();
        assertEquals(HomeFrament.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        Class<?>[] fragments = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class,
                SettingFragment.class, TestFragment.class};
        // Going from the last index down to 0 means every selection moves away from the fragment
        // shown before it. The final selection returns to the start tab after the others have been
        // shown.
        for (int i = fragments.length - 1; i >= 0; i--) {
            // TestSupport.tab selects the index and idles the main looper so the fragment
            // transaction runs, then returns what the container holds.
            assertEquals(fragments[i], TestSupport.tab(main, i).getClass());
        }
    }
}
