/*
 * Follows the daily question from schedule to screen. Reaching Home sets a repeating daily alarm
 * for 9:30, and firing it queues job 1000. The service's work then posts a notification whose text
 * is a question followed by an answer line, and its tap intent opens NotiQuestionActivity on the
 * same question. Work whose intent has no extras posts nothing.
 */
package com.alrinia.mcqs.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.notiquestion.NotiQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

@RunWith(AppTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void dailyAlarmPostsAQuestionThatOpensTheQuestionScreen() {
        AppStart.launchToHome();
        Application app = RuntimeEnvironment.getApplication();
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // The alarm is found by its one-day repeat interval, not by its place in the list.
        ScheduledAlarm daily = alarms.stream().filter(a -> a.interval == AlarmManager.INTERVAL_DAY).findFirst().get();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.triggerAtTime);
        // Read in the default time zone, so 9:30 is local time.
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // Firing delivers the alarm's PendingIntent; idling lets AlarmReceiver run and queue job
        // 1000.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(daily);
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1000));
        // Robolectric does not run the scheduled job, so the test takes the alarm's saved intent
        // and calls onHandleWork on a created service itself.
        Intent work = shadowOf(daily.operation).getSavedIntent();
        Robolectric.buildService(NotificationService.class).create().get().onHandleWork(work);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Question of the Day", posted.extras.getString(Notification.EXTRA_TITLE));
        String text = posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text before the first newline is the question, compared below with the question
        // screen's txtQuestion.
        assertTrue(text.contains("\nA: "));
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotiQuestionActivity.class.getName(), open.getComponent().getClassName());
        NotiQuestionActivity screen = AppStart.start(open);
        assertEquals(text.substring(0, text.indexOf('\n')), ((TextView) screen.findViewById(R.id.txtQuestion)).getText().toString());
    }

    @Test
    public void workWithoutTimestampPostsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // An intent carrying no extras, addressed to AlarmReceiver.
        Robolectric.buildService(NotificationService.class).create().get().onHandleWork(new Intent(app, AlarmReceiver.class));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
