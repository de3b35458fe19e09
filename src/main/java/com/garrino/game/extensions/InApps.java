/*
 * Connects the host activity to MyPay billing, MyVideo rewarded ads and BaiduMtj statistics. The
 * constructor stores its arguments in static fields, builds a product-amount table, then creates
 * MyPay and MyVideo with itself as their callback. MyPay results (user info, purchase success,
 * error codes) go straight to the BillingResult listener. A completed reward video is turned into
 * a PayResult and sent down the same success path. The host must forward its lifecycle, new-intent
 * and activity-result calls here.
 */
package com.garrino.game.extensions;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.garrino.game.mypay.MyPay;
import com.garrino.game.mypay.mob.MyVideo;
import com.garrino.game.web.MyPayInfo;
import com.garrino.game.web.consts;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.Debug;

import java.util.HashMap;
import java.util.Map;

public class InApps implements MyPay.IBillingHandler,
	MyVideo.RewardInterface{
	private static final String LOG_TAG = "id_inapp";
    private static Activity app;
    private BillingResult billingResult;
    private static MyVideo myVideo;
    private static MyPay myPay;
    private static BaiduMtj baiduMtj;
    private static String market;
    private static InApps me;
    private boolean waitPurchaseResult = false;
    
    /**
     * Maps each product id to its amount; it is rebuilt on each constructor call from the consts
     * arrays.
     */
    private static Map<String, Integer> amounts;
        
    /**
     * Inapp billing
     * @param application 程序的主Activity
     * @param l 
     */
  
    public InApps(Activity application, BillingResult l, String accountId, String _market,boolean debugMode){
    	// These static fields are overwritten by every new instance, so the static consume method
    	// acts on whichever instance was built last.
    	app = application;
        billingResult = l;
        market = _market;
        me = this;
        baiduMtj = new BaiduMtj(application, "YOUR_BAIDU_MTJ_APP_KEY",accountId,market,debugMode);
        initData();
        myPay = new MyPay(application, this,market,debugMode);
        myVideo = new MyVideo(application, this);
        
       
    }
    
    private void initData(){
    	amounts = new HashMap<String,Integer>();
    	// Pairs ids and amounts by index, so consts.product_amounts needs at least as many entries
    	// as consts.product_ids; a duplicate id keeps the later amount.
    	for(int i=0; i < consts.product_ids.length; i++){
    		String id = consts.product_ids[i];
    		amounts.put(id, consts.product_amounts[i]);
    	}
    }
    
    public int getProductAmount(String productId){
    	if(amounts.containsKey(productId)){
    		return amounts.get(productId);
    	}else{
    		// Ids missing from the table count as 1, e.g. an id not listed in consts.product_ids
    		// returns 1.
    		return 1;
    	}
    }
    
    /**
     * 程序结束，释放billing
     */
    public void onDestroy() {
    	if(me != null){
    		if (myPay != null) {
    			myPay.onDestroy();
    		}
    		if (myVideo != null) {
    			myVideo.onDestroy();
    		}
    	}
    }
	public void onResume(){
		if(baiduMtj!=null){
			baiduMtj.onResume();
		}
		if (myPay != null) {
			myPay.onResume();
		}
		if (myVideo != null) {
			myVideo.onResume();
		}
	}
	public void onPause(){
		if(baiduMtj!=null){
			baiduMtj.onPause();
		}
		if (myPay != null) {
			myPay.onPause();
		}
		if (myVideo != null) {
			myVideo.onPause();
		}
	}
	public void onRestart(){
		if (myPay != null) {
			myPay.onRestart();
		}
	}
	public void onStop(){
		if (myPay != null) {
			myPay.onStop();
		}
	}
	/**
	 * onNewIntent
	 */
	public void onNewIntent(Intent intent){
		if (myPay != null) {
			myPay.onNewIntent(intent);
		}
	}
	/**
	 * 处理支付回调
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		if(myPay!=null){
			myPay.onActivityResult(requestCode, resultCode, data);
		}
	}
	/**
	 * 请求商品列表
	 */
    public static void requestDetails(String productID){
   		try{
   			if(me.equals(null)){
   				return;
   			}
   			
        } catch (Exception e) {
        	return;
        }
    }
    /**
     * 开始支付json中的商品
     */
    public void startPay(String json){
    	Gson gson = new Gson();
    	// Gson fills MyPayInfo from the JSON string; malformed JSON throws, and while myPay is
    	// null the parsed request is dropped.
    	MyPayInfo myPayInfo = gson.fromJson(json, MyPayInfo.class);
    	if(myPay!=null)
    		myPay.startPay(myPayInfo);
    }
    /**
     * 产品消费统计
     */
    public static void consume(String productId){
    	// Before any instance exists this does nothing; otherwise it reports the product with a
    	// fixed value of 100.
    	if(me != null){
    		if(baiduMtj!=null)
    			baiduMtj.consume(productId,100);
		}
    }
    /**
     * 获取用户信息，登录后回调中回调此方法。
     */
    @Override
	public void onGetUserInfo(User user) {
    	Debug.print("inapps onGetUserInfo = "+user.toJson());
		// billingResult is not checked, so a null listener passed to the constructor makes this
		// and the other callbacks throw.
		billingResult.onGetUserInfo(user);
	}
    /**
     * myPay/billing商品支付成功回调
     */
	@Override
	public void onProductPurchased(PayResult pr) {
		billingResult.onBillingSuccess(pr);
	}

	public void onProductPurchased(String productId) {
	}
	/**
	 * myPay/billing商品支付失败回调
	 */
	@Override
	public void onBillingError(int errorCode) {
		billingResult.onBillingFail(errorCode);
	}

	public void moreGame(){
		if(myPay!=null){
			myPay.moreApp();
		}
	}
	public void exitGame(){
		if(myPay!=null){
			myPay.exitApp();
		}
	}
	
	//上层支付结果回调
	public interface BillingResult{
		public void onBillingSuccess(PayResult pr);//购买成功回调
		public void onBillingFail(int errorCode);
		public void onGetUserInfo(User user);
	}

	public void showVideo(){
		if(myVideo!=null){
			myVideo.showVideo();
		}
	}
	
	@Override
	public void onRewardComplete() {
		PayResult pr = new PayResult();
		// The reward is reported as a successful purchase of the watch-video product, carrying the
		// watch-video callback fields, so the listener handles it like any purchase.
		pr.id = consts.watch_video_rewarded_productid;
		pr.result = PayResult.OK;
		pr.callbackobj=consts.OBJ_WATCH_VIDEO;
		pr.callbackfun=consts.FUN_WATCH_VIDEO;
		onProductPurchased(pr);
	}

	@Override
	public void onRewardFail() {
		
	}

    
}
