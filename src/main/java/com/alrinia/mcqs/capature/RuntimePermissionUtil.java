/*
 * Static helpers that request runtime permissions through ActivityCompat, check whether one is
 * held, and turn the grant results of a request into RPResultListener callbacks.
 */
package com.alrinia.mcqs.capature;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class RuntimePermissionUtil {

    private RuntimePermissionUtil(){

    }

    /**
     * Calls the listener once per entry, so {GRANTED, DENIED} gives onPermissionGranted and then
     * onPermissionDenied, and an empty array gives no call at all.
     */
    public static void onRequestPermissionsResult(int[] grantResults, RPResultListener listener) {
        if( grantResults.length > 0) {
            for ( int result : grantResults) {
                if ( result == PackageManager.PERMISSION_GRANTED) {
                    listener.onPermissionGranted();
                } else {
                    listener.onPermissionDenied();
                }
            }
        }
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                permissions,
                requestCode);
    }


    /**
     * Wraps the single permission in a one-element array. The result arrives through the
     * activity's permission callback with this request code.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String[]{permission},
                requestCode);
    }
    public static boolean checkPermissonGranted(Context context, String permission) {
        if( ActivityCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED ) {
            return true;
        }

        return false;
    }
}
