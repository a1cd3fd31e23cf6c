package tai.movedream.novels.ad;

import tai.movedream.novels.base.BaseFragment;

/**
 * Stand-in for the ad display: no ad network is joined, so an ad closes at once and the action
 * deferred behind it runs in onPostInit.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        // Runs synchronously inside showAd.
        onPostInit();
    }

    protected void onPostInit() {
    }
}
