/*
 * Builds links for opening a Facebook page, preferring the Facebook app when it is installed.
 * getFacebookUrl reads the app's version code. It returns either a facewebmodal link that wraps
 * the full URL or a page link whose id comes from splitUrl. When the app is absent it falls back
 * to the original URL. getFacebookPageURL makes the same app-or-web choice through
 * appInstalledOrNot.
 */
package com.alrinia.mcqs.extras;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class FbUtils {

    public static String getFacebookUrl(Activity activity, String originalUrl) {
        // A null or finishing activity yields null, so callers must handle a null link.
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing()) {
            return null;
        }
        PackageManager packageManager = activity.getPackageManager();
        try {
            int versionCode =
                    packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            // Versions at or above this code get the facewebmodal form, which takes the whole URL;
            // lower versions get the page form, which needs only the part after .com/.
            if (versionCode >= 3002850) {
                Log.d("facebook api", "new");
                return String.format("fb://facewebmodal/f?href=%s", originalUrl);
            } else {
                Log.d("facebook api", "old");
                return "fb://page/" + splitUrl(activity.getApplicationContext(), originalUrl);
            }
        } catch (PackageManager.NameNotFoundException exception) {
            // NameNotFoundException means the app is not installed, so the web URL is returned
            // untouched.
            Log.d("facebook api", "exception");
            return originalUrl;
        }
    }

    /**
     * Returns the text after .com/: for example, a URL ending in example.com/mypage gives mypage.
     * When the URL yields anything other than exactly two tokens, the whole URL is returned.
     */
    public static String splitUrl(Context context, String originalUrl) {
        if (context == null) {
            return null;
        }
        Log.d("Split string: ", originalUrl + " ");
        String pageId = originalUrl;
        try {
            // split treats this as a regular expression, so the dot matches any character, not
            // only a literal period.
            String delims = ".com/";
            String[] tokens = originalUrl.split(delims);
            // With no second token this index throws, the empty catch swallows it, and pageId
            // keeps the original URL.
            Log.d("Split string: ", tokens[1] + " ");
            if (tokens.length == 2) {
                pageId = tokens[1];
            }
        } catch (Exception e) {

        }
        return pageId;
    }

    private static boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            // Only whether the lookup succeeds matters; the returned package info is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static String getFacebookPageURL(Context context) {
        String facebookUrl = "https://www.facebook.com/demosoft.page";
        // If the Facebook app is installed, open the page in the app, otherwise use the web URL.
        if (appInstalledOrNot(context, "com.facebook.katana")) {
            return "fb://page/" + "YOUR_FACEBOOK_PAGE_ID";
        } else {
            return facebookUrl;
        }
    }

}
