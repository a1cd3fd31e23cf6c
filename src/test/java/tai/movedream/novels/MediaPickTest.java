/*
 * Drives the media pickers on the tab at index 5 and on the quotes tab at index 3. Each button
 * must start an ACTION_GET_CONTENT request for a result, with the right MIME type and multi-select
 * flag. A result fed back through the Robolectric shadow must then show up in the latest dialog.
 */
package tai.movedream.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaPickTest {

    /**
     * Returns the intent this click started for a result. receiveResult is given that same intent
     * so the shadow can route the result back to the request that made it.
     */
    private static Intent pick(MainActivity main, View button) {
        TestSupport.click(button);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        return intent;
    }

    @Test
    public void oneImageShowsItsPathAndSeveralVideosTheirCount() {
        MainActivity main = TestSupport.main();
        View page = TestSupport.tab(main, 5).getView();
        ShadowActivity shadow = shadowOf(main);
        Intent image = pick(main, page.findViewById(R.id.pickImage));
        assertEquals("image/*", image.getType());
        // A single image pick must not ask for multiple selection; PickerMediaContract sets
        // EXTRA_ALLOW_MULTIPLE only when max is above 1.
        assertFalse(image.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // A lone data Uri with no ClipData stands for a one-item result, and the dialog is
        // expected to show that Uri string itself.
        shadow.receiveResult(image, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        assertTrue(TestSupport.dialogTexts().contains("content://media/external/images/1"));

        Intent videos = pick(main, page.findViewById(R.id.pickVideos));
        assertEquals("video/*", videos.getType());
        assertTrue(videos.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Two Uris in ClipData stand for a multi-select result; the dialog must report the count,
        // 2, rather than the paths.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/external/video/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/external/video/2")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadow.receiveResult(videos, Activity.RESULT_OK, picked);
        assertTrue(TestSupport.dialogTexts().contains("选择了2个视频"));
    }

    @Test
    public void theQuotesTabPicksOneImage() {
        MainActivity main = TestSupport.main();
        View quotes = TestSupport.tab(main, 3).getView();
        // The quotes tab uses its top-bar right button as the picker trigger, and it asks for one
        // image only.
        Intent image = pick(main, quotes.findViewById(R.id.topbar_right_btn));
        assertEquals("image/*", image.getType());
        assertFalse(image.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }
}
