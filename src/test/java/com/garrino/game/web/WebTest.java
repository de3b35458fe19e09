/*
 * Runs Web against a BackendServer that is started once on a free loopback port, and whose address
 * is written into ApiHelper.host before any Web exists. Volley posts its replies to Robolectric's
 * paused main looper, so each test calls awaitReply once for each reply it expects, which runs the
 * replies in order. Every setUp builds a new Web whose construction requests the location, and
 * that reply is consumed first. The backend's maps are shared by all tests, so each test uses its
 * own user id.
 */
package com.garrino.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.Prefs;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private static BackendServer backend;
    private Prefs prefs;
    private Web web;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through port().
        backend = new BackendServer(0);
        // host is static, so every URL built afterwards in this JVM points at the test backend.
        ApiHelper.host = "http://localhost:" + backend.port() + "/";
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = new Prefs(activity);
        web = new Web(activity, false);
        awaitReply(); // the location
    }

    /** Waits until Volley hands the next reply to the main looper, then runs it. */
    static void awaitReply() throws InterruptedException {
        // Polls up to 1000 times at 10 ms, so about ten seconds, while nothing is queued on the
        // main looper.
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // Fails instead of hanging when no reply arrives in time.
        assertFalse("no reply", shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLocationIsAttachedToTheNextUserSent() throws Exception {
        // The user is sent after setUp's location reply has run, so it carries that location.
        web.AddOrUpdateUser(new User("u1", "pkg.a"));
        awaitReply();
        awaitReply(); // the config that the user's status "0" asks for
        JsonObject location = backend.users.get("u1/pkg.a").getAsJsonObject("location");
        assertEquals("127.0.0.1", location.get("ip").getAsString());
    }

    @Test
    public void theUploadedConfigComesBackWithTheUser() throws Exception {
        User user = new User("u2", "pkg.a");
        web.AddOrUpdateUser(user);
        awaitReply();
        awaitReply();
        prefs.setScores(2500);
        web.updateConfig();
        awaitReply();
        // Config numbers travel as text, hence the quoted "2500".
        assertTrue(backend.configs.get("u2/pkg.a").contains("\"score\":\"2500\""));

        // Lowering the local score shows that the config fetched on the next sign-in overwrites it
        // with the uploaded 2500.
        prefs.setScores(100);
        web.AddOrUpdateUser(user);
        awaitReply();
        awaitReply();
        assertEquals(2500, prefs.getHumanScores());
    }

    @Test
    public void withoutAUserTheConfigIsTheBasePackagesAndOnlyIntegersAreTaken() throws Exception {
        // Without a user, the config is looked up under the literal id "userId" and the base
        // package. "12ab" and "-" are not integers, so they are left out: score stays at its
        // default of 1500 and gameTimes at 0, while speedAi 5 and isMusic false are taken.
        backend.configs.put("userId/" + consts.poker_package_name,
                "{\"score\":\"12ab\",\"gameTimes\":\"-\",\"speedAi\":\"5\",\"isMusic\":false}");
        web.AddOrUpdateUser(null);
        web.getConfig();
        awaitReply();
        assertEquals(5, prefs.getSpeedAi());
        assertEquals(1500, prefs.getHumanScores());
        assertEquals(0, prefs.getGameTimes());
        assertFalse(prefs.getMusicOn());
    }

    @Test
    public void anOrderGoesUnderTheBasePackage() throws Exception {
        Order order = new Order("coin1", "u3");
        order.setPackageName("pkg.a");
        web.AddOrder(order);
        awaitReply();
        // orders is shared by all tests, so the last entry is this test's order.
        JsonObject sent = backend.orders.get(backend.orders.size() - 1);
        assertEquals("coin1", sent.get("productId").getAsString());
        // The order was given pkg.a, yet it arrives under consts.poker_package_name, so Web
        // replaces the package.
        assertEquals(consts.poker_package_name, sent.get("packageName").getAsString());
    }
}
