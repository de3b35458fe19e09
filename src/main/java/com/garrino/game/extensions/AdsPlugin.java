/*
 * Forwards activity lifecycle calls and banner and interstitial ad commands to a single MyMob
 * created in the constructor, skipping each call while myMob is null.
 */
package com.garrino.game.extensions;

import android.app.Activity;

import com.garrino.game.mypay.mob.MyMob;
import com.garrino.game.mypay.mob.MyVideo;

public class AdsPlugin {
	private MyMob myMob;
	private MyVideo myVideo;
	public AdsPlugin(Activity context){
		// myMob is the only field assigned, so every method here acts on it.
		myMob = new MyMob(context);
	}
	public void onDestroy(){
		if(myMob!=null)myMob.onDestroy();
	}
	public void onResume(){
		if(myMob!=null){
			myMob.onResume();
		}
	}
	public void onPause(){
		if(myMob!=null){
			myMob.onPause();
		}
	}
	
	public void showBanner(){
		if(myMob!=null){
			myMob.showBanner();
		}
	}
	public void hideBanner(){
		if(myMob!=null){
			myMob.hideBanner();
		}
	}
	
	public void showInstl(){
		if(myMob!=null){
			myMob.showInstl();
		}
	}
	
	public void loadInstl(){
		if(myMob!=null){
			myMob.loadInstl();
		}
	}
	
	
}
