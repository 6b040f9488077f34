/*
 * A PreferenceFragment whose onCreate only calls the superclass, so it adds no preferences or
 * behaviour of its own.
 */
package com.alrinia.mcqs.preferences;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import androidx.annotation.Nullable;

public class NotificationPreference extends PreferenceFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
