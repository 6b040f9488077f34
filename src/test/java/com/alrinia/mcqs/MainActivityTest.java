/*
 * Drives Home through AppStart. One test checks the first-run dialog, the rows and counts, a tap
 * into a subject, a second Home and Realm release; the other fires each menu id and checks which
 * screen and "site" it starts.
 */
package com.alrinia.mcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alrinia.mcqs.diamond.DiamondActivity;
import com.alrinia.mcqs.iawebview.WebViewActivity;
import com.alrinia.mcqs.quicksearch.SearchActivity;
import com.alrinia.mcqs.repeatedmcq.RepeatMcqActivity;
import com.alrinia.mcqs.subject.SubjectActivity;
import com.alrinia.mcqs.ui.main.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeListsMajorSubjectsWithCountsAndOpensSubjectList() {
        RecyclerView list = AppStart.launchToHome().findViewById(R.id.rc_main);
        // Kept so the same dialog can be compared after Home is started again.
        Dialog news = ShadowDialog.getLatestDialog();
        assertTrue(news.isShowing());
        // Forces a layout pass in a 1000 × 4000 box so the RecyclerView creates child views for
        // its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Three rows for two subjects: row 1 carries no txtTitle, matching the banner AdsUtilsTest
        // places after the first item.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("General Knowledge", text(list.getChildAt(0), R.id.txtTitle));
        assertEquals("75", text(list.getChildAt(0), R.id.txtCount));
        assertNull(list.getChildAt(1).findViewById(R.id.txtTitle));
        assertEquals("Everyday Science", text(list.getChildAt(2), R.id.txtTitle));
        assertEquals("45", text(list.getChildAt(2), R.id.txtCount));

        // The tap reaches MainActivity.onClick, and startNext picks up the intent it starts.
        list.getChildAt(2).findViewById(R.id.txtTitle).performClick();
        SubjectActivity subjects = (SubjectActivity) AppStart.startNext();
        assertEquals("ms_sci", subjects.getIntent().getStringExtra("msubject"));
        assertEquals("Everyday Science", text(subjects.getWindow().getDecorView(), R.id.subject_title));
        AppStart.start(new Intent(subjects, MainActivity.class));
        assertSame(news, ShadowDialog.getLatestDialog());
        // Checked last, after two Home instances and a subject screen, so any Realm they left open
        // on this thread fails the test.
        AppStart.assertRealmReleased();
    }

    @Test
    public void menuOpensEveryScreen() {
        MainActivity home = AppStart.launchToHome();
        Toolbar toolbar = home.findViewById(R.id.main_toolbar);
        int[] ids = {R.id.menu_search, R.id.menu_repeated, R.id.menu_diamond, R.id.menu_calculator,
                R.id.menu_nts, R.id.menu_pts, R.id.menu_kppsc, R.id.menu_about, R.id.menu_settings};
        Class<?>[] screens = {SearchActivity.class, RepeatMcqActivity.class, DiamondActivity.class,
                NTSCalculatorActivity.class, WebViewActivity.class, WebViewActivity.class,
                WebViewActivity.class, AboutActivity.class, SettingsActivity.class};
        // null where no "site" extra is expected; the three WebViewActivity starts differ only
        // here.
        String[] sites = {null, null, null, null, "mcqs", "pts", "kppsc", null, null};
        for (int i = 0; i < ids.length; i++) {
            toolbar.getMenu().performIdentifierAction(ids[i], 0);
            // Each item's intent is popped right after it fires, so every check sees only that
            // item's start.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(sites[i], next.getStringExtra("site"));
        }
        // Previous shows a MaterialDialog, not an activity, so it is checked by its title outside
        // the loop.
        toolbar.getMenu().performIdentifierAction(R.id.menu_previous, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Previous Tests", dialog.getTitleView().getText().toString());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
