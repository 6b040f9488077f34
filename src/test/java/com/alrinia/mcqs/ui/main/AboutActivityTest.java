/*
 * Opens the about screen from the home menu, checks the version and the subject, test and question
 * totals, then shares the app through Branch's share sheet. textApp registers an app that takes
 * text before launch so the sheet has a row to pick. pick finds that row by label and clicks it,
 * and the resulting ACTION_SEND intent is checked for its package and message.
 */
package com.alrinia.mcqs.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.AppTestRunner;
import com.alrinia.mcqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndTotalsAndSharesTheApp() {
        // Registered first so the package manager already resolves text/plain sends when the sheet
        // asks for them.
        textApp("org.notes", "Notes");
        shadowOf(AppStart.launchToHome()).clickMenuItem(R.id.menu_about);
        Activity about = AppStart.startNext();
        assertEquals("1.2", text(about, R.id.txtAppVersion));
        assertEquals("6", text(about, R.id.txtSubjects));
        assertEquals("8", text(about, R.id.atxtTests));
        assertEquals("30", text(about, R.id.atxtQuestions));
        about.findViewById(R.id.fbShare).performClick();
        // Runs the queued work that builds and shows the share sheet before it is fetched.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Compared by class name, so the test needs no compile-time reference to Branch's dialog
        // class.
        assertEquals("io.branch.referral.AnimatedDialog", sheet.getClass().getName());
        assertTrue(sheet.isShowing());
        pick(sheet, "Notes");
        Intent send = AppStart.nextStarted();
        assertEquals(Intent.ACTION_SEND + " org.notes", send.getAction() + " " + send.getPackage());
        String message = send.getStringExtra(Intent.EXTRA_TEXT);
        // (?s) lets \s+ cross the line breaks between the text and the link, and \w+ accepts
        // whatever link code is generated.
        assertTrue(message, message.matches("(?s)Best NTS offline  App\\s+https://mcqs\\.app\\.link/\\w+"));
        // Picking an app must also close the sheet.
        assertFalse(sheet.isShowing());
        AppStart.assertRealmReleased();
    }

    /** Installs an app that takes shared text, as the share sheet lists it. */
    private static void textApp(String packageName, String label) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Share";
        app.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
    }

    /** Taps the row of the app with the given label in Branch's share sheet. */
    private static void pick(Dialog sheet, String label) {
        // The sheet's content view holds the list of apps as its first child.
        ListView apps = (ListView) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            // getView builds each row fresh, so rows off screen are searched too; only rows tagged
            // with a ResolveInfo can match.
            View row = apps.getAdapter().getView(i, null, apps);
            if (row.getTag() instanceof ResolveInfo
                    && label.equals(((ResolveInfo) row.getTag()).loadLabel(sheet.getContext().getPackageManager()).toString())) {
                // Position and id are both i; if no label matches, the loop ends without clicking
                // anything.
                apps.performItemClick(row, i, i);
                return;
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
