package com.garrino.game.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garrino.game.mypay.MyPay;
import com.garrino.game.web.consts;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.market.MarketSdk;
import sdk.stats.StatsSdk;

@RunWith(RobolectricTestRunner.class)
public class InAppsTest {

    /** The game's side: keeps each answer in the order it came. */
    static class Answers implements InApps.BillingResult {
        /**
         * Holds PayResults, Integer error codes and Users mixed together, so tests cast or compare
         * each entry by its index.
         */
        final List<Object> got = new ArrayList<Object>();

        public void onBillingSuccess(PayResult pr) {
            got.add(pr);
        }

        public void onBillingFail(int errorCode) {
            got.add(errorCode);
        }

        public void onGetUserInfo(User user) {
            got.add(user);
        }
    }

    private Activity activity;
    private Answers answers;
    private InApps inApps;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        answers = new Answers();
        inApps = new InApps(activity, answers, "account", consts.M_XIAOMI, false);
    }

    @After
    public void unpaid() {
        // paying is static in MarketSdk, so without this reset a test that turns it on would make
        // later tests pay.
        MarketSdk.setPaying(false);
    }

    @Test
    public void theSignedInUserReachesTheGame() {
        User user = (User) answers.got.get(0);
        assertTrue(user.getUserId().startsWith("guest-"));
        assertEquals("com.garrino.game.melon", user.getPackageName());
    }

    @Test
    public void paymentsFailUnpaidSucceedPaidAndFailForAnUnknownProduct() {
        answers.got.clear();
        String json = "{\"id\":\"coin2\",\"callbackobj\":\"IAPController\",\"callbackfun\":\"PayCallback\"}";
        inApps.startPay(json);
        assertEquals(MarketSdk.UNPAID, answers.got.get(0));

        MarketSdk.setPaying(true);
        inApps.startPay(json);
        PayResult pr = (PayResult) answers.got.get(1);
        assertEquals(Arrays.asList("coin2", PayResult.OK, "IAPController", "PayCallback"),
                Arrays.asList(pr.id, pr.result, pr.callbackobj, pr.callbackfun));

        // coin9 is not in consts.product_ids, so MyPay reports ERROR_UNKNOWN_PRODUCT before any
        // payment is started.
        inApps.startPay("{\"id\":\"coin9\"}");
        assertEquals(MyPay.ERROR_UNKNOWN_PRODUCT, answers.got.get(2));
    }

    @Test
    public void productAmountsComeFromTheTableAndAnUnknownIdCountsOne() {
        assertEquals(10, inApps.getProductAmount("coin2"));
        // As the test's name says, an id without an amount in the table yields 1.
        assertEquals(1, inApps.getProductAmount("crystal0"));
    }

    @Test
    public void consumeIsRecordedWithinTheStatsSession() {
        // consume is static, but the check is that its event falls between the session opening
        // from onResume and the closing from onPause.
        inApps.onResume();
        InApps.consume("coin3");
        inApps.onPause();
        // The remaining lifecycle calls must add no stats records, or the last three records
        // compared below would differ.
        inApps.onRestart();
        inApps.onStop();
        inApps.onNewIntent(new Intent());
        inApps.onActivityResult(1, Activity.RESULT_OK, null);
        inApps.onDestroy();
        // records is static and shared across tests, so only its tail is compared.
        List<String> records = StatsSdk.records();
        assertEquals(Arrays.asList("session open", "event consume coin3 100", "session close"),
                records.subList(records.size() - 3, records.size()));
    }

    @Test
    public void moreGameOpensTheStorePageAndExitGameFinishes() {
        inApps.moreGame();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // With consts.M_XIAOMI as the market, MyPay.moreApp takes neither of its special branches
        // and opens the common URL.
        assertEquals(consts.share_common_url, intent.getDataString());
        inApps.exitGame();
        // exitGame ends in Activity.finish, which Robolectric reports through isFinishing.
        assertTrue(activity.isFinishing());
    }
}
