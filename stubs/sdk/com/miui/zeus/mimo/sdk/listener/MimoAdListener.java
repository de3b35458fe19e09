package com.miui.zeus.mimo.sdk.listener;

/**
 * Stand-in for the ad SDK's listener: what a worker reports as its ad loads, shows and closes.
 */
public interface MimoAdListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int size);

    void onStimulateSuccess();
}
