package com.miui.zeus.mimo.sdk.ad;

/**
 * Stand-in for the ad SDK's worker: loads one ad for a position and shows it in its container.
 */
public interface IAdWorker {
    void load(String positionId);

    void show();

    void loadAndShow(String positionId);
}
