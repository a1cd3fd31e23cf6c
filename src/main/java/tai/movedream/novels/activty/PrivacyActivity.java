/*
 * start puts the type in the intent; initViews turns it into both the top bar title and the string
 * resource, which the WebView renders as HTML.
 */
package tai.movedream.novels.activty;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import tai.movedream.novels.R;
import tai.movedream.novels.base.BaseActivity;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 0) from the app's resources.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Only 1 selects the agreement; a missing extra defaults to 0, and any other value also
        // shows the privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        initTopBar(agreement ? "用户协议" : "隐私政策");
        String text = getString(agreement ? R.string.user_agreement : R.string.privacy_policy);
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }
}
