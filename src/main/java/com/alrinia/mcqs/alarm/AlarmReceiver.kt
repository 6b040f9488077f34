/*
 * Passes every broadcast it receives, with its intent unchanged, to a new NotificationService's
 * enqueueWork.
 */
package com.alrinia.mcqs.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationService().enqueueWork(context, intent)
    }
}
