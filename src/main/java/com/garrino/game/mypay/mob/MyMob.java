/*
 * Places Mimo SDK banner and interstitial ads over the hosting Activity. The constructor adds a
 * full-width FrameLayout to the activity's content, creates the banner worker bound to that
 * container, then creates the interstitial worker on the window's decor view and starts its load.
 * showBanner loads and shows into the container, hideBanner empties it, and showInstl shows the
 * interstitial loaded earlier. Each load or show call swallows its exceptions, so a worker whose
 * creation failed makes those calls do nothing.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;
import com.garrino.game.web.util.Debug;

public class MyMob {

	private Activity context;
	/**
	 * Both workers are made once, in the constructor, and stay null if AdWorkerFactory throws.
	 */
	private IAdWorker instl, mBannerAd;
	private FrameLayout container;

	public MyMob(Activity context) {

		this.context = context;

		container = new FrameLayout(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
				(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// addContentView adds the container beside the existing content instead of replacing it,
		// so the banner overlays the game.
		context.addContentView(container, params);

		initBanner();

		loadInstl();
	}


	private void initBanner(){
		try {
			mBannerAd = AdWorkerFactory.getAdWorker(context, container, new MimoAdListener() {
				@Override
				public void onAdPresent() {
					Debug.print("banner ");
				}

				@Override
				public void onAdClick() {
					Debug.print("banner ");
				}

				@Override
				public void onAdDismissed() {
					Debug.print("banner ");
				}

				@Override
				public void onAdFailed(String s) {
					Debug.print("banner ");
				}

				@Override
				public void onAdLoaded(int i) {
					Debug.print("banner ");
				}

				@Override
				public void onStimulateSuccess() {
					Debug.print("banner ");
				}

			}, AdType.AD_BANNER);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void onDestroy() {

	}

	public void onResume() {

	}

	public void onPause() {
	}

	public void showBanner() {
		try {
			//banner
			mBannerAd.loadAndShow("YOUR_BANNER_POSITION_ID");
		} catch (Exception e) {
		}
	}

	public void hideBanner() {
		// Only the container is emptied; mBannerAd is kept, so a later showBanner reuses the same
		// worker.
		container.removeAllViews();
	}

	public void loadInstl(){
		try {
			//interstitial, fullscreen
			instl = AdWorkerFactory.getAdWorker(context, (ViewGroup) (this.context.getWindow().getDecorView()), new MimoAdListener() {
				@Override
				public void onAdPresent() {
					Debug.print("instl onAdPresent");
				}

				@Override
				public void onAdClick() {
					Debug.print("instl onAdClick");
				}

				@Override
				public void onAdDismissed() {
					Debug.print("instl onAdDismissed");
				}

				@Override
				public void onAdFailed(String message) {
					Debug.print("instl onAdFailed: " + message);
				}

				@Override
				public void onAdLoaded(int size) {
					Debug.print("instl ad loaded : " + size);
				}

				@Override
				public void onStimulateSuccess() {
				}
			}, AdType.AD_INTERSTITIAL);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Runs even when creation above failed; with instl still null the call throws and is
			// swallowed here.
			instl.load("YOUR_INTERSTITIAL_POSITION_ID");
		} catch (Exception e) {
		}
	}

	public void showInstl() {
		Debug.print("show instl");
		try {

			// Shows what loadInstl loaded; the listener does not reload after dismissal, so
			// showing again needs another loadInstl call.
			instl.show();
		} catch (Exception e) {
		}
	}

}
