package com.alrinia.mcqs.iaads;

/**
 * These are AdMob's public sample IDs. They always serve test ads, not live ones.
 */
public class AdsTestId {
    /**
     * AdMob test ads unit ID for a banner ad.
     */
    public static final String BANNER_TEST_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     * AdMob test ads unit ID for a full screen interstitial ad.
     */
    public static final String INTERSTIIIAL_TEST_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * AdMob test ads unit ID for a rewarded video ad.
     */
    public static final String REWARD_VID_ADS_TEST_ID = "ca-app-pub-3940256099942544/5224354917";


    /**
     * AdMob test App ID.
     */
    public static final String APP_TEST_ID = "ca-app-pub-3940256099942544~3347511713";

}
