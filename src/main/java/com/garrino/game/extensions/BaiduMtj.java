/*
 * Starts the statistics SDK for one Activity in the constructor, then forwards that Activity's
 * resume and pause as a session opening and closing, and each consume as a "consume" event.
 */
package com.garrino.game.extensions;

import android.app.Activity;

import sdk.stats.StatsSdk;

/**
 * Purchase statistics: one session of the statistics SDK for the game's Activity.
 */
public class BaiduMtj {

	private Activity context;

	public BaiduMtj(Activity context, String appKey, String accountId, String market, boolean debugMode) {
		this.context = context;
		StatsSdk.start(context, appKey, accountId, market, debugMode);
	}

	public void onResume() {
		StatsSdk.onResume(context);
	}

	public void onPause() {
		StatsSdk.onPause(context);
	}

	public void consume(String productId, int amount) {
		StatsSdk.onEvent(context, "consume", productId, amount);
	}
}
