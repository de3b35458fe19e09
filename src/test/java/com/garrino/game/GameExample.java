package com.garrino.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.garrino.game.extensions.AdsPlugin;
import com.garrino.game.extensions.InApps;
import com.garrino.game.web.Web;
import com.garrino.game.web.consts;
import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.Debug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game's part, as the Unity host does: creates the plug-in's classes with its Activity,
 * answers their callbacks, pays for the product in -Dpayment and shows each ad. It talks to the
 * backend stand-in at ApiHelper.host; the README tells how to start both.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    private User user;

    @Test
    public void play() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Web web = new Web(activity, true);
        runMainLooper(1000); // the location
        InApps inApps = new InApps(activity, new InApps.BillingResult() {
            public void onBillingSuccess(PayResult pr) {
                Debug.print("game: paid " + pr.id + " for " + pr.callbackobj + "." + pr.callbackfun);
                web.AddOrder(new Order(pr.id, user.getUserId()));
            }

            public void onBillingFail(int errorCode) {
                Debug.print("game: payment failed with code " + errorCode);
            }

            public void onGetUserInfo(User signedIn) {
                user = signedIn;
                web.AddOrUpdateUser(signedIn);
            }
        }, "account", consts.M_XIAOMI, true);
        AdsPlugin ads = new AdsPlugin(activity);
        inApps.onResume();
        ads.onResume();

        inApps.startPay(System.getProperty("payment",
                "{\"id\":\"coin1\",\"callbackobj\":\"IAPController\",\"callbackfun\":\"PayCallback\"}"));
        ads.showBanner();
        ads.loadInstl();
        ads.showInstl();
        inApps.showVideo();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).performClick(); // the player closes the video
        runMainLooper(3000);

        inApps.onPause();
        ads.onPause();
    }

    private static void runMainLooper(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
