/*
 * Shows an article whose title and HTML body arrive as intent extras. start2 packs them under
 * "title" and "cptent", and initViews reads the same keys back. loadArticleContent shows a loading
 * indicator and rewrites the HTML on a background thread. The result is then handed to the web
 * view on the UI thread.
 */
package tai.movedream.novels.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.movedream.novels.R;
import tai.movedream.novels.ad.AdActivity;
import tai.movedream.novels.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * These keys must match what initViews reads; the body travels under "cptent".
     */
    public static void start2(Context context, String title, String content) {
       Intent intent=new Intent(context,ArticleDetailActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("cptent",content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        // The right-side top bar button only closes this screen.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ArticleDetailActivity.this.finish();

            }

        });
        Intent intent=getIntent();
        String title = intent.getStringExtra("title");
        String cptent = intent.getStringExtra("cptent");
        topBar.setTitle(title);
        loadArticleContent(cptent);

    }

    private void loadArticleContent(String article) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Parsing and rewriting happen off the main thread. The web view is touched only
                // inside the posted Runnable.
                Document doc = Jsoup.parse(article);

                Elements content = doc.getElementsByClass("single-content");

                Elements img = doc.getElementsByTag("img");
                for (Element e : img) {
                    // Inline styles are dropped and each image gets full width with automatic
                    // height. A 1200-pixel-wide image therefore scales down to the view width,
                    // keeping its proportions.
                    e.removeAttr("style");
                    e.attr("width", "100%").attr("height", "auto");
                }

                Elements links = doc.getElementsByTag("a");
                for (Element e : links) {
                    // Removing href keeps the link text but gives it no target to open.
                    e.removeAttr("href");
                }

                /**
                 * 去掉阅读全文按钮
                 */
                Elements readall = doc.getElementsByClass("reply-read");
                if (readall != null) {
                    readall.remove();
                }
                final String html = doc.html();

                // topBar.post returns to the UI thread. There the loader is hidden and the
                // rewritten markup is loaded as UTF-8 HTML with no base URL.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }


        }.start();

    }
}
