/*
 * Wraps a Mimo SDK rewarded-video worker and reports the outcome to the caller through
 * RewardInterface. The constructor stores the callback, then creates the worker on the window's
 * decor view and starts its first load; showVideo plays it. The listener passes a granted reward
 * to onRewardComplete and a failure to onRewardFail, and a dismissal loads the next video.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;
import com.garrino.game.web.util.Debug;

public class MyVideo {

	private Activity context;
	private RewardInterface rewardInterface;
	private IAdWorker video;

	public MyVideo(Activity context, RewardInterface rewardInterface){

		this.context = context;
		this.rewardInterface = rewardInterface;

		loadVideo();

	}

	public void onResume(){

	}

	public void onPause() {

	}

	public void onDestroy() {

	}

	/**
	 * Given by the caller, this receives the reward outcome.
	 */
	public interface RewardInterface{

		void onRewardComplete();

		void onRewardFail();
	}

	private void loadVideo(){
		try {
			//rewarded video, fullscreen like the interstitial
			video = AdWorkerFactory.getAdWorker(context, (ViewGroup) (this.context.getWindow().getDecorView()), new MimoAdListener() {
				@Override
				public void onAdPresent() {
					Debug.print("video onAdPresent");
				}

				@Override
				public void onAdClick() {
					Debug.print("video onAdClick");
				}

				@Override
				public void onAdDismissed() {
					// A shown video is used up: the next one is loaded for the next showVideo.
					video.load("YOUR_VIDEO_POSITION_ID");
				}

				@Override
				public void onAdFailed(String message) {
					Debug.print("video onAdFailed: " + message);
					// Every failure the listener receives is reported as a failed reward, whatever
					// step it came from.
					rewardInterface.onRewardFail();
				}

				@Override
				public void onAdLoaded(int size) {
					Debug.print("video ad loaded : " + size);
				}

				@Override
				public void onStimulateSuccess() {
					rewardInterface.onRewardComplete();
				}
			}, AdType.AD_REWARDED_VIDEO);
			video.load("YOUR_VIDEO_POSITION_ID");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showVideo() {
		try {
			// Any exception, including from the null worker a failed creation leaves, is dropped
			// here, so the caller gets neither callback.
			video.show();
		} catch (Exception e) {
		}
	}

}
