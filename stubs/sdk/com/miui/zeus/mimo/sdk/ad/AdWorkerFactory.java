package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the ad SDK, which can't be had here. Its workers fetch nothing: an ad is a plain
 * solid placeholder with a word on it, and the listener hears what a real ad would tell it. A tap
 * closes the placeholder, and for a rewarded video grants the reward first. A shown ad is used up.
 */
public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new PlaceholderWorker(context, container, listener, type);
    }

    private static class PlaceholderWorker implements IAdWorker {
        private final Context context;
        private final ViewGroup container;
        private final MimoAdListener listener;
        private final AdType type;
        private boolean loaded;

        PlaceholderWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
            this.context = context;
            this.container = container;
            this.listener = listener;
            this.type = type;
        }

        @Override
        public void load(String positionId) {
            loaded = true;
            listener.onAdLoaded(1);
        }

        @Override
        public void show() {
            if (!loaded) {
                listener.onAdFailed("no ad loaded");
                return;
            }
            loaded = false;
            TextView ad = new TextView(context);
            ad.setText(type.word);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(type.colour);
            ad.setGravity(Gravity.CENTER);
            ad.setMinHeight(120);
            ad.setOnClickListener(view -> {
                listener.onAdClick();
                if (type == AdType.AD_REWARDED_VIDEO) {
                    listener.onStimulateSuccess();
                }
                container.removeView(view);
                listener.onAdDismissed();
            });
            int height = type == AdType.AD_BANNER ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            listener.onAdPresent();
        }

        @Override
        public void loadAndShow(String positionId) {
            load(positionId);
            show();
        }
    }
}
