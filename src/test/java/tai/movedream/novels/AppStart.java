package tai.movedream.novels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MainActivity under Robolectric and prints the texts of its first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity main = TestSupport.main();
        // Prints only and asserts nothing; the test passes unless the launch throws.
        System.out.println("First screen:" + TestSupport.texts(main.getWindow().getDecorView()));
    }
}
