/*
 * Checks the settings tab at index 4. The recommendation switch must change its icon, the
 * PersonalRecommendSetting flag and a toast together. The feedback screen must refuse empty text
 * and otherwise wrap the text in an ACTION_SEND inside a chooser. It also checks the agreement,
 * privacy and about screens the tab opens, and the channel id. Screens started from the tab are
 * built through TestSupport.follow from the intent MainActivity started.
 */
package tai.movedream.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.movedream.novels.activty.AboutActivity;
import tai.movedream.novels.activty.FeedbackActivity;
import tai.movedream.novels.activty.PrivacyActivity;
import tai.movedream.novels.ad.PersonalRecommendSetting;
import tai.movedream.novels.entity.ChannelIdConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Returns the resource id the drawable was created from, read through Robolectric's shadow, so
     * icons compare as R.mipmap ids rather than as drawable objects.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theRecommendationSwitchFlipsItsIconAndTheStoredFlagTogether() {
        View settings = TestSupport.tab(TestSupport.main(), 4).getView();
        ImageView notice = settings.findViewById(R.id.qib_user_notice);
        // The switch starts visible and open, so the test expects recommendation to be enabled
        // before any tap.
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        // One tap turns it off: the flag goes false, the closed icon shows and the off toast
        // appears. A second tap must restore both the flag and the icon, so the two never drift
        // apart.
        TestSupport.click(notice);
        assertFalse(PersonalRecommendSetting.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        TestSupport.click(notice);
        assertTrue(PersonalRecommendSetting.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
    }

    @Test
    public void feedbackNeedsTextAndHandsItToTheSendChooser() {
        MainActivity main = TestSupport.main();
        TestSupport.click(TestSupport.tab(main, 4).getView().findViewById(R.id.feedback));
        FeedbackActivity feedback = TestSupport.follow(main, FeedbackActivity.class);
        // Submitting before any text is entered must only show a toast.
        TestSupport.click(feedback.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加夜间模式");
        TestSupport.click(feedback.findViewById(R.id.submit));
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, so it is unwrapped
        // before the text is checked.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("希望增加夜间模式", send.getStringExtra(Intent.EXTRA_TEXT));
        // After handing the text on, the feedback screen must close itself.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theAgreementAndPrivacyRowsOpenTheirText() {
        MainActivity main = TestSupport.main();
        View settings = TestSupport.tab(main, 4).getView();
        // Rows and titles are paired by index. Both rows open the same PrivacyActivity, yet each
        // must show its own title and an h3 heading with it in the web view's data.
        int[] rows = {R.id.policy, R.id.layoutPrivacy};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < rows.length; i++) {
            TestSupport.click(settings.findViewById(rows[i]));
            PrivacyActivity page = TestSupport.follow(main, PrivacyActivity.class);
            assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains(titles[i]));
            // The web data is read right after setup with no waiting, so this screen must load its
            // text while it is being set up.
            String text = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
            assertTrue(text, text.contains("<h3>" + titles[i] + "</h3>"));
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        MainActivity main = TestSupport.main();
        TestSupport.click(TestSupport.tab(main, 4).getView().findViewById(R.id.about));
        AboutActivity about = TestSupport.follow(main, AboutActivity.class);
        // The version text must appear among the about screen's texts.
        assertTrue(TestSupport.texts(about.getWindow().getDecorView()).contains("V1.5"));
    }

    @Test
    public void theChannelIdIsThatOfTheChannelResource() {
        // getValue returns an Integer, so the comparison is with a boxed 9.
        assertEquals(Integer.valueOf(9), ChannelIdConfig.getValue());
    }
}
