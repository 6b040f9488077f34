/*
 * Schedules broadcasts to AlarmReceiver through AlarmManager, each carrying a reason, a timestamp
 * and a notification title as extras. setRepeatingNotification fires daily at 9:30 local time,
 * setNotification fires once after a delay given in seconds, and setNotificationByHour repeats at
 * an interval of whole hours. Each call builds its PendingIntent with a random request code and
 * FLAG_UPDATE_CURRENT.
 */
package com.alrinia.mcqs.alarm

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

class NotificationUtils {
    companion object {
        val TAG = "NOTIFICATION"
        @JvmStatic
        fun setRepeatingNotification(timeInMilliSeconds: Long, activity: Activity) {
            // A non-positive value schedules nothing. Otherwise the value is only passed along as
            // the timestamp extra, and the trigger time comes from the fixed clock time below.
            if (timeInMilliSeconds > 0) {
                val mAlarmManager = activity.getSystemService(Activity.ALARM_SERVICE) as AlarmManager
                val requestCode = Random().nextInt(100)
                val intent = Intent(activity.applicationContext, AlarmReceiver::class.java)
                intent.putExtra("reason", "notification")
                intent.putExtra("timestamp", timeInMilliSeconds)
                intent.putExtra("noti_title", "Question of the Day")
                // Daily at 9:30, starting tomorrow if that time has already passed today
                val alarmTime = Calendar.getInstance()
                alarmTime.set(Calendar.HOUR_OF_DAY, 9)
                alarmTime.set(Calendar.MINUTE, 30)
                alarmTime.set(Calendar.SECOND, 0)

                val currentTime = Calendar.getInstance()
                // Called at 10:00, today's 9:30 is already past, so the first alarm moves to 9:30
                // tomorrow. Called at 8:00, it fires at 9:30 today.
                if (alarmTime.before(currentTime)) {
                    alarmTime.add(Calendar.DATE, 1)
                }

                val pendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis, TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS), pendingIntent)
            }
        }

        @JvmStatic
        fun setNotification(timeSecs: Long, activity: Activity) {
            // Converts seconds to milliseconds, so 90 becomes 90000 and the alarm fires 90 seconds
            // from now.
            val timeInMilliSeconds = timeSecs * 1000
            val mAlarmManager = activity.getSystemService(Activity.ALARM_SERVICE) as AlarmManager
            val requestCode = Random().nextInt(100000)
            val intent = Intent(activity.applicationContext, AlarmReceiver::class.java)
            intent.putExtra("reason", "notification")
            intent.putExtra("timestamp", timeInMilliSeconds)
            intent.putExtra("noti_title", "Question of the Day")
            val alarmTime = Calendar.getInstance()
            alarmTime.timeInMillis = alarmTime.timeInMillis + timeInMilliSeconds
            val pendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Indexed assignment here is Kotlin operator syntax for AlarmManager.set, which sets a
            // one-shot alarm.
            mAlarmManager[AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis] = pendingIntent
            Log.i(TAG, "end of setting noti")
        }

        @JvmStatic
        fun setNotificationByHour(hour: Long, activity: Activity) {
            // Converts hours to milliseconds, so 2 becomes 7200000, which serves both as the delay
            // before the first trigger and as the repeat interval.
            val timeInMilliSeconds = hour * 3600 * 1000
            val triggerTimeStamp = System.currentTimeMillis() + timeInMilliSeconds
            val mAlarmManager = activity.getSystemService(Activity.ALARM_SERVICE) as AlarmManager
            val requestCode = Random().nextInt(100)
            val intent = Intent(activity.applicationContext, AlarmReceiver::class.java)
            intent.putExtra("reason", "notification")
            intent.putExtra("timestamp", triggerTimeStamp)
            // An action that differs on each call keeps this intent from matching an earlier one,
            // so FLAG_UPDATE_CURRENT does not replace an existing alarm's extras.
            intent.action = "" + System.currentTimeMillis()
            intent.putExtra("noti_title", "I have a question for you.")

            val pendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTimeStamp, timeInMilliSeconds, pendingIntent)
        }
    }
}
