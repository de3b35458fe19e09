/*
 * Checks with Robolectric where AdsPlugin puts its ads in a live Activity: the banner inside the
 * last child of the content view, and the interstitial as a new child of the decor view. It also
 * checks that rewarded videos shown through InApps report a PayResult each time one is tapped
 * closed.
 */
package com.garrino.game.extensions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.garrino.game.web.consts;
import com.garrino.game.web.model.PayResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsPluginTest {

    private Activity activity;
    private ViewGroup decor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * Takes the most recently added child, cast to ViewGroup; the banner test expects AdsPlugin's
     * container to be in that place.
     */
    private static ViewGroup last(ViewGroup group) {
        return (ViewGroup) group.getChildAt(group.getChildCount() - 1);
    }

    @Test
    public void theBannerShowsInItsContainerAndHides() {
        AdsPlugin ads = new AdsPlugin(activity);
        // Looked up after the constructor runs, since that is when the test expects the banner
        // container to exist.
        ViewGroup container = last((ViewGroup) activity.findViewById(android.R.id.content));
        ads.showBanner();
        assertEquals(1, container.getChildCount());
        ads.hideBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theInterstitialShowsOverTheDecorView() {
        AdsPlugin ads = new AdsPlugin(activity);
        int before = decor.getChildCount();
        ads.loadInstl();
        ads.showInstl();
        // Counting children before and after shows that showInstl added exactly one view on top of
        // the decor.
        assertEquals(before + 1, decor.getChildCount());
    }

    @Test
    public void eachClosedVideoRewardsCrystal0() {
        InAppsTest.Answers answers = new InAppsTest.Answers();
        InApps inApps = new InApps(activity, answers, "account", consts.M_XIAOMI, false);
        // The constructor's sign-in has already sent a User to answers, so the list is cleared to
        // make index i the i-th reward.
        answers.got.clear();
        for (int i = 0; i < 2; i++) {
            inApps.showVideo();
            // Tapping the newest decor child closes the video placeholder; the second pass shows
            // that a later video still rewards.
            decor.getChildAt(decor.getChildCount() - 1).performClick();
            PayResult pr = (PayResult) answers.got.get(i);
            assertEquals(Arrays.asList("crystal0", "IAPController", "WatchMovieCallback"),
                    Arrays.asList(pr.id, pr.callbackobj, pr.callbackfun));
        }
    }
}
