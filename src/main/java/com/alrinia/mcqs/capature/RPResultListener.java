package com.alrinia.mcqs.capature;

/**
 * Callback pair that RuntimePermissionUtil invokes once per permission result.
 */
public interface RPResultListener {

    void onPermissionGranted();

    void onPermissionDenied();
}
