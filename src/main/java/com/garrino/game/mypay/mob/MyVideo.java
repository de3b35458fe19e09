package com.garrino.game.mypay.mob;

import android.app.Activity;

public class MyVideo {

	private RewardInterface rewardInterface;

	public MyVideo(Activity context, RewardInterface rewardInterface){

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
	 * The host implements this to be told whether a rewarded video finished or failed.
	 */
	public interface RewardInterface{

		void onRewardComplete();

		void onRewardFail();
	}

	private void loadVideo(){
	}

	public void showVideo() {
	}

}
