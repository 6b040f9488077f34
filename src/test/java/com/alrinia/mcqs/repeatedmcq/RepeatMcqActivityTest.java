/*
 * Drives the app from the home screen's repeated-questions menu entry into the next screen, lays
 * out its list and checks two rows with their titles and counts. It then taps the first row's
 * learn and test buttons and checks each started intent, which must carry repeatedFlag true and
 * the first row's subject id.
 */
package com.alrinia.mcqs.repeatedmcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.learnmode.LearnActivity;
import com.alrinia.mcqs.question.QuestionViewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class RepeatMcqActivityTest {

    @Test
    public void listsMajorSubjectsWithRepeatedQuestionsAndOpensLearnAndTest() {
        shadowOf(AppStart.launchToHome()).clickMenuItem(R.id.menu_repeated);
        RecyclerView list = AppStart.startNext().findViewById(R.id.rc_repeat_mcq);
        // A RecyclerView creates its child rows only after measure and layout; the 2000-pixel
        // height leaves room for both rows, so getChildCount sees them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Runs queued main-thread work before the rows are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getChildCount());
        View gk = list.getChildAt(0);
        assertEquals("General Knowledge", text(gk, R.id.txtTitle));
        assertEquals("2", text(gk, R.id.txtCount));
        assertEquals("Everyday Science", text(list.getChildAt(1), R.id.txtTitle));
        assertEquals("1", text(list.getChildAt(1), R.id.txtCount));

        gk.findViewById(R.id.btn_learn).performClick();
        assertOpened(LearnActivity.class);
        gk.findViewById(R.id.btn_test).performClick();
        assertOpened(QuestionViewer.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes the next started intent from the application shadow, so calling it once per
     * click keeps each intent paired with its button.
     */
    private static void assertOpened(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("repeatedFlag", false));
        assertEquals("ms_gk", intent.getStringExtra("subjectId"));
    }
}
