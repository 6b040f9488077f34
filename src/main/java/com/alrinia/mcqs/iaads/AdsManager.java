/*
 * Builds AdMob requests that carry the same sixteen targeting keywords for banner and interstitial
 * ads. getAdRequestforBannar and getAdRequestforInters return finished requests.
 * getAdReqBuilderforBannar returns the unbuilt builder, so a caller can add settings before
 * calling build. The three keyword lists are written out separately, so a keyword change must be
 * made in all three to keep them the same.
 */
package com.alrinia.mcqs.iaads;

import com.google.android.gms.ads.AdRequest;

public class AdsManager {

    private final static String TestDevice="YOUR_TEST_DEVICE_ID";

    /**
     * Each call builds a new request; nothing is cached between calls.
     */
    public static AdRequest getAdRequestforBannar()
    {
        return new AdRequest.Builder()
                .addKeyword("Insurance")
                .addKeyword("Gas/Electricity")
                .addKeyword("Mortgage")
                .addKeyword("Attorney")
                .addKeyword("Hosting")
                .addKeyword("Transfer")
                .addKeyword("Treatment")
                .addKeyword("Software")
                .addKeyword("Classes")
                .addKeyword("Recovery")
                .addKeyword("Trading")
                .addKeyword("Donate")
                .addKeyword("Loans")
                .addKeyword("Lawyer")
                .addKeyword("Conference Call")
                .addKeyword("Credit")
                .build();
    }
    /**
     * Returns before build, so the caller owns the builder and must call build itself before
     * loading an ad.
     */
    public static AdRequest.Builder getAdReqBuilderforBannar()
    {
        return new AdRequest.Builder()
                .addKeyword("Insurance")
                .addKeyword("Gas/Electricity")
                .addKeyword("Mortgage")
                .addKeyword("Attorney")
                .addKeyword("Hosting")
                .addKeyword("Transfer")
                .addKeyword("Treatment")
                .addKeyword("Software")
                .addKeyword("Classes")
                .addKeyword("Recovery")
                .addKeyword("Trading")
                .addKeyword("Donate")
                .addKeyword("Loans")
                .addKeyword("Lawyer")
                .addKeyword("Conference Call")
                .addKeyword("Credit");
    }
    /**
     * Uses the same keywords as the banner request; only the method name separates the two ad
     * formats.
     */
    public static AdRequest getAdRequestforInters()
    {
        return new AdRequest.Builder()
               .addKeyword("Insurance")
                .addKeyword("Gas/Electricity")
                .addKeyword("Mortgage")
                .addKeyword("Attorney")
                .addKeyword("Hosting")
                .addKeyword("Transfer")
                .addKeyword("Treatment")
                .addKeyword("Software")
                .addKeyword("Classes")
                .addKeyword("Recovery")
                .addKeyword("Trading")
                .addKeyword("Donate")
                .addKeyword("Loans")
                .addKeyword("Lawyer")
                .addKeyword("Conference Call")
                .addKeyword("Credit")
                .build();
    }
}
