/*
 * Checks the novel library tab at index 1 against the LitePal store. It covers the featured
 * novel's name and type in tv1 and tv2, and the filtering of the list by the three type tabs. It
 * also covers the ArticleDetailActivity intents started from a list row and from the featured
 * block, and the cleaned HTML the article screen loads into its web view. Expected values come
 * from querying LitePal directly, so the tests follow whatever rows the app stored rather than
 * fixed counts.
 */
package tai.movedream.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import tai.movedream.novels.activty.ArticleDetailActivity;
import tai.movedream.novels.adapter.XsAdapter;
import tai.movedream.novels.entity.XsModel;
import tai.movedream.novels.fragment.Tab2Frament;
import tai.movedream.novels.view.ProgressWebView;

@RunWith(RobolectricTestRunner.class)
public class NovelLibraryTest {

    @Test
    public void showsAStoredNovelAsFeaturedAndEachTypeTabListsOnlyThatType() {
        Tab2Frament tab = TestSupport.tab(TestSupport.main(), 1);
        // The featured name is read off the screen and then looked up, so the check holds for
        // whichever stored novel the tab chose.
        String name = ((TextView) tab.getView().findViewById(R.id.tv1)).getText().toString();
        XsModel featured = LitePal.where("name = ?", name).findFirst(XsModel.class);
        assertEquals(featured.type, ((TextView) tab.getView().findViewById(R.id.tv2)).getText().toString());

        XsAdapter adapter = (XsAdapter) ((RecyclerView) tab.getView().findViewById(R.id.rv)).getAdapter();
        // Tab ids and type names are paired by index: qtxt2 with the first type, qtxt3 with the
        // second, and qtxt1 with the third.
        int[] tabs = {R.id.qtxt2, R.id.qtxt3, R.id.qtxt1};
        String[] types = {"科幻", "青春", "武侠"};
        for (int i = 0; i < tabs.length; i++) {
            TestSupport.click(tab.getView().findViewById(tabs[i]));
            // The adapter must hold exactly as many rows as the store has of that type, and each
            // row must be of that type, so extra or missing novels both fail.
            assertEquals(LitePal.where("type = ?", types[i]).find(XsModel.class).size(), adapter.getData().size());
            for (XsModel novel : adapter.getData()) {
                assertEquals(types[i], novel.type);
            }
        }
    }

    @Test
    public void aTappedNovelAndTheFeaturedOneOpenTheirArticle() {
        MainActivity main = TestSupport.main();
        Tab2Frament tab = TestSupport.tab(main, 1);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        // The item is taken from the adapter before the tap, so its name and content are what the
        // started intent must carry.
        XsModel second = ((XsAdapter) rv.getAdapter()).getItem(1);
        // clickItem measures and lays out the list first, because view holders exist only after a
        // layout pass.
        TestSupport.clickItem(rv, 1);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(second.name, article.getStringExtra("title"));
        // The content travels under the key cptent, the same key used below when the article
        // screen is opened directly.
        assertEquals(second.content, article.getStringExtra("cptent"));

        // ksrd opens the featured novel, so its intent must carry the name shown in tv1.
        TestSupport.click(tab.getView().findViewById(R.id.ksrd));
        article = shadowOf(main).getNextStartedActivity();
        assertEquals(((TextView) tab.getView().findViewById(R.id.tv1)).getText().toString(), article.getStringExtra("title"));
    }

    @Test
    public void theArticleLoadsCleanedHtml() throws InterruptedException {
        // The sample holds an image with an inline style, a link with an href, and a div with
        // class reply-read, one case for each change checked below.
        String html = "<p>正文<img src=\"a.png\" style=\"width:20px\"><a href=\"http://example.com/next\">下一章</a></p>"
                + "<div class=\"reply-read\">阅读全文</div>";
        ArticleDetailActivity article = TestSupport.open(ArticleDetailActivity.class,
                new Intent().putExtra("title", "青锋行").putExtra("cptent", html));
        ProgressWebView web = article.findViewById(R.id.webView);
        // The page is prepared in background work, so the test polls until loadDataWithBaseURL has
        // been called, for up to about five seconds.
        TestSupport.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String loaded = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // In the worked case the img keeps its src, loses its style and gains width 100% and
        // height auto. The link keeps its text but loses its href, and the reply-read div is gone.
        assertTrue(loaded, loaded.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(loaded.contains("<a>下一章</a>"));
        assertFalse(loaded.contains("reply-read"));
        assertTrue(TestSupport.texts(article.getWindow().getDecorView()).contains("青锋行"));
    }
}
