/*
 * Holds the AdMob app ID and one ad unit ID per placement: question viewer banner, mid
 * interstitial, result banner, item feed banner and notification banner.
 */
package com.alrinia.mcqs.iaads;

public class AdsAppId {

    public static final   String APP_ID="YOUR_ADMOB_APP_ID";
    public static final   String BANNER_QUES_VIEWER_Ads ="YOUR_BANNER_QUES_VIEWER_AD_UNIT_ID";
    public static final   String INTERSTIIIAL_MID_Ads ="YOUR_INTERSTITIAL_MID_AD_UNIT_ID";
    public static final   String BANNER_RESULT_Ads ="YOUR_BANNER_RESULT_AD_UNIT_ID";
    public static final   String BANNER_Item_Fedds_Ads ="YOUR_BANNER_ITEM_FEEDS_AD_UNIT_ID";
    public static final   String nts_noti_br_ads ="YOUR_NOTIFICATION_BANNER_AD_UNIT_ID";
}
