/*
 * Sets up process-wide services when the app starts: multidex is installed before anything else,
 * then onCreate initializes Realm, Branch and Mobile Ads and registers the notification channel
 * whose ID comes from NotificationService. The instance is stored at construction so
 * applicationContext() can reach the app context from code that has no Context; calling it before
 * the Application object exists throws a NullPointerException.
 */
package com.alrinia.mcqs.extras

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.multidex.MultiDex

import com.google.android.gms.ads.MobileAds
import com.alrinia.mcqs.R
import com.alrinia.mcqs.alarm.NotificationService

import io.branch.referral.Branch
import io.realm.Realm

class MyApplication : Application() {
    /**
     * @see Application#attachBaseContext(Context)
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, right after super, so classes in secondary dex files
        // can load before onCreate runs.
        MultiDex.install(this)
    }

    init {
        instance = this
    }

    /**
     * @see Application#onCreate
     */
    override fun onCreate() {
        super.onCreate()
        val ctx: Context = this
        Realm.init(ctx)
        Branch.getAutoInstance(ctx)
        createChannel()
        MobileAds.initialize(ctx, "ca-app-pub-0000000000000000~0000000000")
    }


    private fun createChannel() {
        // Notification channels exist only from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val name = NotificationService.CHANNEL_NAME
            val importance = NotificationManager.IMPORTANCE_HIGH

            val mChannel = NotificationChannel(NotificationService.CHANNEL_ID, name, importance)


            mChannel.enableVibration(true)

            mChannel.setShowBadge(true)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.parseColor("#e8334a")
            mChannel.description = getString(R.string.notification_channel_description)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Creating a channel with an existing ID again leaves the user's changed settings in
            // place.
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }


    companion object {
        private var instance: MyApplication? = null
        fun applicationContext(): Context {
            return MyApplication.instance!!.applicationContext
        }
    }
}
