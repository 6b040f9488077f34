/*
 * Walks from the home list into the General Knowledge subject list and checks its rows, the
 * screens its taps open, its back button and the colour helper. openGeneralKnowledge lays out the
 * home list, taps its first row's title and returns the SubjectActivity that starts. next pulls
 * the next started intent from the application shadow, so each call consumes one start in order.
 */
package com.alrinia.mcqs.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.MainActivity;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.RandomColor;
import com.alrinia.mcqs.subsubject.SubSubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SubjectActivityTest {

    @Test
    public void listsSubjectsInNumberOrderWithCountsAndOpensPageOrSubSubjects() {
        RecyclerView list = openGeneralKnowledge().findViewById(R.id.rc_singlesubject);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Geography", text(list.getChildAt(0), R.id.caption2));
        assertEquals("30", text(list.getChildAt(0), R.id.noOfMCQs));
        // Row 1 has no caption2 view, so it is built from a different item layout than the rows
        // around it.
        assertNull(list.getChildAt(1).findViewById(R.id.caption2));
        assertEquals("World Facts Part 2", text(list.getChildAt(2), R.id.caption2));
        assertEquals("30", text(list.getChildAt(2), R.id.noOfMCQs));
        // Rows follow their number, so Part 2 comes before Part 10, where a text sort would put 10
        // first.
        assertEquals("World Facts Part 10", text(list.getChildAt(3), R.id.caption2));
        assertEquals("15", text(list.getChildAt(3), R.id.noOfMCQs));

        // Tapping a subject's card opens SubjectViewer with that subject as a parcel.
        list.getChildAt(2).findViewById(R.id.subject_card).performClick();
        Intent page = next();
        assertEquals(SubjectViewer.class.getName(), page.getComponent().getClassName());
        assertEquals("s_gk_2", page.<Subject>getParcelableExtra("subject").getId());

        // Geography's caption opens SubSubjectActivity instead of a subject page.
        list.getChildAt(0).findViewById(R.id.caption2).performClick();
        Intent subSubjects = next();
        assertEquals(SubSubjectActivity.class.getName(), subSubjects.getComponent().getClassName());
        assertEquals("s_geo", subSubjects.<Subject>getParcelableExtra("subject").getId());
    }

    @Test
    public void everyBackPressGoesHomeWhenNoAdLoads() {
        SubjectActivity subjects = openGeneralKnowledge();
        // Pressed four times to show that no press is held back for an ad: ads never load here, so
        // every press starts MainActivity.
        for (int i = 0; i < 4; i++) {
            subjects.onBackPressed();
            Intent home = next();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            // Masking keeps other flags set on the intent from failing the check.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Test
    public void titleColourIsNeverTransparent() {
        // Many random draws make a transparent colour likely to show up if one could occur; an
        // alpha of 0xFF means fully opaque.
        for (int i = 0; i < 300; i++) assertEquals(0xFF, Color.alpha(RandomColor.getDarkColors()));
    }

    private static SubjectActivity openGeneralKnowledge() {
        RecyclerView home = AppStart.launchToHome().findViewById(R.id.rc_main);
        home.measure(0, 0);
        // Layout creates the home rows, so getChildAt(0) is not null.
        home.layout(0, 0, 1000, 4000);
        home.getChildAt(0).findViewById(R.id.txtTitle).performClick();
        return (SubjectActivity) AppStart.startNext();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
