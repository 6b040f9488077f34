/*
 * Runs SplashActivity against stored prefs and data and checks where it goes next. On a first run
 * it finishes, schedules alarms and opens LoadActivity, which loads the sample data in place of
 * what was stored and then opens MainActivity; a later start goes straight home without reloading
 * or adding alarms. The versioncode and fileVersion values in the appstatus prefs choose between
 * loading and home. opened builds a splash, waits out its delay and returns the class it started.
 */
package com.alrinia.mcqs.ui.main.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.MajorSubjectDaoImpl;
import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.model.MajorSubject;
import com.alrinia.mcqs.Database.model.TestStatus;
import com.alrinia.mcqs.MainActivity;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.AssetFilesReadUtil;
import com.alrinia.mcqs.extras.FillModelHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunLoadsDataAndLaterStartGoesStraightHome() {
        // A subject saved before the first run must be gone afterwards, so loading replaces stored
        // data rather than adding to it.
        MajorSubject stale = new MajorSubject();
        stale.setId("ms_stale");
        new MajorSubjectDaoImpl().save(Collections.singletonList(stale));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper three seconds of fake time so the splash's delayed start runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // Kept so the second start can be shown to add no alarms.
        int alarms = alarms();
        assertTrue(alarms > 0);
        LoadActivity load = (LoadActivity) AppStart.startNext();
        // LoadActivity starts MainActivity itself once loading ends.
        assertTrue(AppStart.startNext() instanceof MainActivity);
        assertEquals("ok", ((TextView) load.findViewById(R.id.txtShowMessage)).getText().toString());
        ProgressBar bar = load.findViewById(R.id.ldProgressbar);
        // Max and progress are both 2, so the bar ends full.
        assertEquals(2, bar.getMax());
        assertEquals(2, bar.getProgress());
        assertEquals(2, new MajorSubjectDaoImpl().listOfAllMSubjecct().size());
        assertEquals(null, new MajorSubjectDaoImpl().getMajorSubjectById("ms_stale"));
        assertEquals(8, TestDaoImpl.getIntance(null).getTotalTests());

        assertEquals(MainActivity.class.getName(), opened());
        assertEquals(8, TestDaoImpl.getIntance(null).getTotalTests());
        assertEquals(alarms, alarms());
    }

    @Test
    public void storedVersionsChooseLoadOrHome() {
        // With isFirstRun false, versioncode 12 and fileVersion 1, nothing needs loading, so the
        // splash goes home.
        prefs().edit().putBoolean("isFirstRun", false).putInt("versioncode", 12).putInt("fileVersion", 1).commit();
        assertEquals(MainActivity.class.getName(), opened());

        // An older stored versioncode (11) forces a reload and is then stored as 12.
        prefs().edit().putInt("versioncode", 11).commit();
        assertEquals(LoadActivity.class.getName(), opened());
        assertEquals(12, prefs().getInt("versioncode", 0));

        // A newer stored code (13) goes home and is left at 13, so only an older code triggers
        // loading.
        prefs().edit().putInt("versioncode", 13).commit();
        assertEquals(MainActivity.class.getName(), opened());
        assertEquals(13, prefs().getInt("versioncode", 0));

        // A stored fileVersion of 2 differs from the data's 1, forces a reload and is written back
        // as 1.
        prefs().edit().putInt("fileVersion", 2).commit();
        assertEquals(LoadActivity.class.getName(), opened());
        assertEquals(1, prefs().getInt("fileVersion", 0));
        assertFalse(prefs().getBoolean("isFirstRun", true));
    }

    @Test
    public void fillHelpersReadTheDataKeysAndMillisecondDates() throws Exception {
        // org.json accepts the unquoted keys; created and modified are epoch milliseconds turned
        // into Dates.
        TestStatus ts = FillModelHelper.fillTestStatusModelFromJSONArray(new JSONArray(
                "[{test_id:t1,createdby:Sara,created:1546300800000,modified:1546387200000}]")).get(0);
        assertEquals(1546300800000L, ts.getCreatedDate().getTime());
        assertEquals(1546387200000L, ts.getModifiedDate().getTime());
        // Reads the sample asset to check that the subsubject array's subtitle maps to
        // getSubTitle.
        JSONObject data = new JSONObject(new AssetFilesReadUtil().getStringOfFile(app, "jsondata/sample_mcqs.json"));
        assertEquals("Great rivers of the world", FillModelHelper.fillSubSubjectModelFromJSONArray(
                data.getJSONArray("subsubject")).get(0).getSubTitle());
    }

    private String opened() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Each call consumes the next started intent, so opened must run once per splash.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("appstatus", Context.MODE_PRIVATE);
    }

    private int alarms() {
        // Counts the alarms scheduled on the shadow AlarmManager.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }
}
