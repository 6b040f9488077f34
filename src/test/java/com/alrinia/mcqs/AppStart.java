/*
 * Serves both as a command-line entry and as shared test helpers: main runs this class's one test
 * through JUnitCore, while other test classes call the static methods. Navigation pops the intents
 * Robolectric records for startActivity and then builds the activity each one names, since
 * Robolectric records those calls instead of launching anything.
 */
package com.alrinia.mcqs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.Database.realmdb.RealmConfig;
import com.alrinia.mcqs.ui.main.splashscreen.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

/**
 * The start command: runs the app under Robolectric as Android would, from the manifest's
 * launcher through the splash and the first-run load to Home, and prints what Home shows.
 * The tests drive the app through the same steps.
 */
@RunWith(AppTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        RecyclerView list = launchToHome().findViewById(R.id.rc_main);
        System.out.println("Home:");
        // Only laid-out children are visited, and rows without a txtTitle, such as Home's second
        // row in MainActivityTest, are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.txtTitle);
            if (title != null) {
                System.out.println("  " + title.getText() + ": "
                        + ((TextView) row.findViewById(R.id.txtCount)).getText());
            }
        }
    }

    /** Starts the launcher activity and follows the screens it opens until Home shows. */
    public static MainActivity launchToHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper clock 3 s and runs what came due, so delayed work the splash
        // posted can start the next screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity next = startNext();
        // If the first screen started is not Home, one more hop is taken; any other second screen
        // fails the cast.
        return next instanceof MainActivity ? (MainActivity) next : (MainActivity) startNext();
    }

    /** Waits for the next activity the app starts (background work included), then starts it. */
    public static Activity startNext() {
        return start(nextStarted());
    }

    /** Waits for the next activity the app starts (background work included) and returns its intent. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Polls for up to 60 s of wall time. Each round drains the main looper so posted callbacks
        // can start an activity, and yields so background threads get to run.
        long end = System.currentTimeMillis() + 60_000;
        while ((intent = shadowOf(app).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no activity started");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return intent;
    }

    /** Fails when the app still holds a reference to the database on this thread. */
    public static void assertRealmReleased() {
        Realm realm = new RealmConfig().getRealm();
        // Closing drops just this reference; isClosed stays false while the app still holds
        // another Realm reference on this thread.
        realm.close();
        if (!realm.isClosed()) throw new AssertionError("a Realm the app opened is still open");
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component; the unchecked cast lets callers assign the
            // result to their own activity type.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
