/*
 * Checks Prefs on a fresh Robolectric Activity: its defaults, that addScores adds to the stored
 * score, that good-deal times stop at zero, and that its config carries the manifest's version.
 */
package com.garrino.game.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    private Prefs prefs;

    @Before
    public void setUp() {
        prefs = new Prefs(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void defaults() {
        assertEquals(1500, prefs.getHumanScores());
        assertEquals(1, prefs.getGoodDealTimes());
        assertTrue(prefs.getMusicOn());
        assertEquals(2, prefs.getSpeedAi());
        assertFalse(prefs.getShortcut());
        assertEquals(0, prefs.getGameTimes());
        assertTrue(prefs.getFirstPay());
        assertTrue(prefs.getWeekendGift20150508());
        // getOpenSplash returns text, so its default is the string "false" rather than a boolean.
        assertEquals("false", prefs.getOpenSplash());
        assertEquals("2017-12-01", prefs.getLoginTime());
    }

    @Test
    public void addScoresAddsToTheDefaultAndGoodDealsFloorAtZero() {
        prefs.addScores(200);
        assertEquals(1700, prefs.getHumanScores());
        // Two reductions from the default of 1 would reach -1, but the count stays at 0.
        prefs.reduceGoodDealTimes();
        prefs.reduceGoodDealTimes();
        assertEquals(0, prefs.getGoodDealTimes());
    }

    @Test
    public void theConfigCarriesTheManifestsVersion() {
        String json = prefs.getConfig().toJson();
        // The JSON is the failure message; the version fields are quoted because Config keeps them
        // as text.
        assertTrue(json, json.contains("\"versionCode\":\"1\"") && json.contains("\"versionName\":\"1.0\""));
    }
}
