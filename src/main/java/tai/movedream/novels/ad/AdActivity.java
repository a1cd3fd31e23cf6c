package tai.movedream.novels.ad;

import android.view.ViewGroup;

import tai.movedream.novels.base.BaseActivity;

/**
 * Stand-in for the ad display: no ad network is joined, so banners leave their containers empty
 * and an interstitial closes at once, running the action deferred behind it.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Does nothing, so both containers stay as laid out.
     */
    protected void showBannerAds(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    protected void showInterstitialAd() {
        // Runs synchronously: the subclass's deferred action finishes before this method returns.
        onAdClosed();
    }

    protected void onAdClosed() {
    }
}
