/*
 * Builds and posts a "question of the day" notification as background work queued through
 * JobIntentService. onHandleWork reads a timestamp and a title from the intent extras and loads a
 * question from QuestionDaoImpl, or uses a fixed one if that fails. It formats the question with
 * getStringOfQuestion and wraps a launch of NotiQuestionActivity in a PendingIntent. On Android O
 * and later the notification is built against CHANNEL_ID, which createChannel registers, and older
 * versions set the sound on the builder instead. The random mNotificationId is both the
 * PendingIntent request code and the notification id.
 */
package com.alrinia.mcqs.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.JobIntentService
import com.alrinia.mcqs.Database.QuestionDaoImpl
import com.alrinia.mcqs.Database.model.Question
import com.alrinia.mcqs.R
import com.alrinia.mcqs.notiquestion.NotiQuestionActivity
import java.util.Calendar
import java.util.Random

class NotificationService : JobIntentService() {
    private lateinit var mNotification: Notification
    val JOB_ID = 1000
    /**
     * Chosen once per service instance, in the range 0 to 99999.
     */
    private val mNotificationId = Random().nextInt(100000)
    fun enqueueWork(context: Context, work: Intent) {
        JobIntentService.enqueueWork(context, NotificationService::class.java, JOB_ID, work)
    }

    /**
     * Creates the notification channel for new notifications in this app.
     *
     *
     * **Note:** Calling this method is harmless after the channel is
     * created.
     *
     */
    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification manager object.
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels are only available in Android O+.

            // Create the NotificationChannel object.
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

            // Configure the notification channel.
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.parseColor("#e8334a")
            notificationChannel.description = getString(R.string.notification_channel_description)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            mNotificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Nothing is posted unless the intent carries a positive timestamp, and with no extras the
     * timestamp is 0, so nothing is shown.
     */
    override fun onHandleWork(intent: Intent) {
        val extras = intent.extras
        var timestamp: Long
        var notiTitle: String?
        if (extras != null) {
            timestamp = extras.getLong("timestamp")
            // The default title applies only when extras exist but have no noti_title key, and a
            // missing timestamp key reads as 0.
            notiTitle = extras.getString("noti_title", "I have a question for you")
        } else {
            timestamp = 0;
            notiTitle = "I have a question for you."
        }

        if (timestamp > 0) {
            val context = this
            val resultIntent = Intent(context, NotiQuestionActivity::class.java)
            val notiQuest: Question
            // An IllegalStateException from the DAO falls back to the fixed question below, and
            // any other exception propagates out of onHandleWork.
            notiQuest = try {
                QuestionDaoImpl(null).questionOfTheDay
            } catch (illegalStateException: IllegalStateException) {
                // Fallback question when none can be loaded
                Question().apply {
                    id = "a3de889d-0531-4069-89cd-a7d31bba0337"
                    optA = "4"
                    optB = "7"
                    optC = "12"
                    optD = "None of above"
                    optE = ""
                    tesdId = "74d8006e-db9b-4fee-9e0b-dd135d4afba9"
                    question = "In slide layout panel how many layouts are available for text layout by default?"
                }
            }
            val questionId = notiQuest.id
            val questionStr: String = getStringOfQuestion(notiQuest)
            resultIntent.putExtra("title", notiTitle)
            resultIntent.putExtra("question_id", questionId)
            resultIntent.putExtra("message", questionStr)
            resultIntent.putExtra("notification", true)
            // A distinct action on each call makes this intent differ from earlier ones under
            // Intent.filterEquals, so FLAG_UPDATE_CURRENT does not overwrite the extras of a
            // pending notification that shares the request code.
            resultIntent.action = "" + System.currentTimeMillis()
            resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val cal = Calendar.getInstance()
            cal.timeInMillis = timestamp

            // Because clicking the notification opens a new ("special") activity, there's
            // no need to create an artificial back stack.
            val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    mNotificationId,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT)

            val r = resources
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // On O and later the sound comes from the channel, so only the older builder sets it
            // explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val builder = Notification.Builder(context, CHANNEL_ID)
                        .setContentIntent(resultPendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(r, R.drawable.notibigicon))
                        .setSmallIcon(R.drawable.heart)
                        .setAutoCancel(true)
                        .setContentTitle(notiTitle)

                mNotification = builder.setStyle(Notification.BigTextStyle().bigText(questionStr))
                        .setContentText(questionStr)
                        .build()
            } else {
                val builder = Notification.Builder(context)
                        .setContentIntent(resultPendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(r, R.drawable.notibigicon))
                        .setSmallIcon(R.drawable.heart).setAutoCancel(true)
                        .setContentTitle(notiTitle)

                mNotification = builder.setStyle(Notification.BigTextStyle().bigText(questionStr))
                        .setSound(notificationSound)
                        .setContentText(questionStr)
                        .build()
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Within one service instance the id stays the same, so a second post replaces the
            // previous notification instead of adding another.
            notificationManager.notify(mNotificationId, mNotification)
        }
    }

    /**
     * Joins the question text and options A to D, one per line, and leaves out optE. For question
     * "Q?" with options 1, 2, 3 and 4 the result is "Q?\nA: 1\nB: 2\nC: 3\nD: 4", with no trailing
     * newline.
     */
    private fun getStringOfQuestion(q: Question): String {
        val sb = StringBuilder()
        sb.append(q.question).append("\n")
                .append("A: ").append(q.optA).append("\n")
                .append("B: ").append(q.optB).append("\n")
                .append("C: ").append(q.optC).append("\n")
                .append("D: ").append(q.optD)
        return sb.toString()
    }

    companion object {
        /**
         * Channel id shared by createChannel and the O+ builder, and both must use the same value
         * for the notification to appear in this channel.
         */
        const val CHANNEL_ID = "com.alrinia.nts2018"
        const val CHANNEL_NAME = "NTS 2018"
    }
}
