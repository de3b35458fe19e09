package sdk.market;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the market's game SDK, which can't be had here. Sign-in answers a guest account
 * that is kept for this install; payment moves no money and answers unpaid, unless a test's own
 * call to setPaying has made it pay.
 */
public class MarketSdk {

    public static final int PAID = 0;
    public static final int UNPAID = 1;

    private static boolean paying = false;

    public interface LoginListener {
        void onLogin(String uid);
    }

    public interface PayListener {
        void onPayResult(int code);
    }

    /** For tests only. */
    public static void setPaying(boolean pay) {
        paying = pay;
    }

    public static void login(Activity activity, LoginListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("market_sdk", Activity.MODE_PRIVATE);
        String uid = prefs.getString("guest", null);
        if (uid == null) {
            uid = "guest-" + UUID.randomUUID();
            prefs.edit().putString("guest", uid).commit();
        }
        System.out.println("market: signed in as " + uid);
        listener.onLogin(uid);
    }

    public static void pay(Activity activity, String productId, double price, PayListener listener) {
        System.out.println("market: pay " + price + " for " + productId + (paying ? ": paid" : ": unpaid"));
        listener.onPayResult(paying ? PAID : UNPAID);
    }
}
