/*
 * Logs a flow_event through Firebase Analytics, recording the current screen name and its
 * destination as the activity_name and to_move parameters.
 */
package com.alrinia.mcqs.extras;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseEventManager {

    public static void generateActivtyEvent(Context context, String activityName, String moveTo) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("activity_name", activityName);
        bundle.putString("to_move", moveTo);

        firebaseAnalytics.logEvent("flow_event", bundle);
    }
}
