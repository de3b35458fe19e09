package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for the ad SDK's ad types. Each shows as a placeholder of its own colour and word.
 */
public enum AdType {
    AD_BANNER(0xFF1565C0, "Banner ad"),
    AD_INTERSTITIAL(0xFF2E7D32, "Ad: tap to close"),
    AD_REWARDED_VIDEO(0xFF6A1B9A, "Video ad: tap to close");

    public final int colour;
    public final String word;

    AdType(int colour, String word) {
        this.colour = colour;
        this.word = word;
    }
}
