package com.garrino.game.mypay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garrino.game.web.MyPayInfo;
import com.garrino.game.web.consts;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.Debug;

import java.util.Arrays;

import sdk.market.MarketSdk;

/**
 * Signs in and pays through the market's game SDK, and reports both to its IBillingHandler.
 */
public class MyPay {

	/** The error code for a product that consts' product table lacks. */
	public static final int ERROR_UNKNOWN_PRODUCT = -1;

	private Activity context;
	private IBillingHandler handler;
	private String market;
	private boolean debugMode;

	public MyPay(Activity context, IBillingHandler handler, String market, boolean debugMode) {
		this.context = context;
		this.handler = handler;
		this.market = market;
		this.debugMode = debugMode;

		// The signed-in user is handed on with this app's package name.
		MarketSdk.login(context, new MarketSdk.LoginListener() {
			@Override
			public void onLogin(String uid) {
				MyPay.this.handler.onGetUserInfo(new User(uid, MyPay.this.context.getPackageName()));
			}
		});
	}

	public void startPay(final MyPayInfo info) {
		int i = Arrays.asList(consts.product_ids).indexOf(info.id);
		if (debugMode) {
			Debug.print("startPay " + info.id + " on " + market);
		}
		if (i < 0) {
			handler.onBillingError(ERROR_UNKNOWN_PRODUCT);
			return;
		}
		MarketSdk.pay(context, info.id, consts.product_prices_double[i], new MarketSdk.PayListener() {
			@Override
			public void onPayResult(int code) {
				if (code != MarketSdk.PAID) {
					handler.onBillingError(code);
					return;
				}
				PayResult pr = new PayResult();
				pr.id = info.id;
				pr.result = PayResult.OK;
				pr.callbackobj = info.callbackobj;
				pr.callbackfun = info.callbackfun;
				handler.onProductPurchased(pr);
			}
		});
	}

	/**
	 * Opens the game's page in the store of its market.
	 */
	public void moreApp() {
		String url = consts.M_HUAWEI.equals(market) ? consts.share_huawei_url
				: consts.M_VIVO.equals(market) ? consts.share_vivo_url : consts.share_common_url;
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void exitApp() {
		context.finish();
	}

	// The market SDK needs none of the lifecycle calls.
	public void onDestroy() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onRestart() {
	}

	public void onStop() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public interface IBillingHandler {
		void onGetUserInfo(User user);

		void onProductPurchased(PayResult pr);

		void onBillingError(int errorCode);
	}
}
