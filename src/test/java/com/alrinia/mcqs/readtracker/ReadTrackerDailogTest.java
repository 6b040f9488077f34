/*
 * Tests the dialog of read points opened from the home menu's previous-tests item. A point is
 * recorded when a quiz is started by test id. Each row shows the test title and a timestamp, can
 * reopen the quiz or the subject, and is removed only after the confirming MaterialDialog's
 * positive button is pressed. An empty store shows a single text row with EMPTY, so getChildAt(0)
 * works in both states.
 */
package com.alrinia.mcqs.readtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerImpl;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel;
import com.alrinia.mcqs.MainActivity;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.question.QuestionViewer;
import com.alrinia.mcqs.subject.SubjectViewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class ReadTrackerDailogTest {
    private static final String EMPTY = "No previous tests yet";

    @Test
    public void showsReadPointsWithTestSubjectAndConfirmedDelete() {
        MainActivity main = AppStart.launchToHome();
        Application app = RuntimeEnvironment.getApplication();
        // Before any quiz the list holds just the empty-message row.
        assertEquals(EMPTY, ((TextView) openDialog(main).getChildAt(0)).getText().toString());

        // Starting a quiz by test id with int flag 1 records the read point shown below.
        AppStart.start(new Intent(app, QuestionViewer.class).putExtra("test_id", "t_wf_2").putExtra("repeatedFlag", 1));
        RecyclerView list = openDialog(main);
        View row = list.getChildAt(0);
        assertEquals("World Facts Test 2", ((TextView) row.findViewById(R.id.rt_title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.rd_datetime)).getText().toString()
                .matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d [AP]M"));

        row.findViewById(R.id.rt_test_title).performClick();
        Intent test = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestionViewer.class.getName(), test.getComponent().getClassName());
        assertEquals("t_wf_2", test.getStringExtra("test_id"));
        // Reopening the quiz uses the same test id and int flag as the original start.
        assertEquals(1, test.getIntExtra("repeatedFlag", -1));
        row.findViewById(R.id.rt_ques).performClick();
        assertEquals(SubjectViewer.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        row.findViewById(R.id.rd_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(new ReadTrackerImpl().getAllReadPoints().isEmpty());
        // Re-laying out the same list shows the empty row, so the open dialog updates without
        // being reopened.
        assertEquals(EMPTY, ((TextView) layout(list).getChildAt(0)).getText().toString());

        ReadTrackerModel point = new ReadTrackerModel();
        point.setId("s_gk_2");
        point.setTestId("t_wf_2");
        // Inserting directly into the emptied store yields exactly one point.
        new ReadTrackerImpl().insert(point);
        assertEquals(1, new ReadTrackerImpl().getAllReadPoints().size());
    }

    /**
     * Each menu click shows a new dialog, and getLatestDialog returns the one just opened.
     */
    private static RecyclerView openDialog(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_previous);
        return layout(ShadowDialog.getLatestDialog().findViewById(R.id.read_tracker_rc));
    }

    /**
     * measure(0, 0) with unspecified specs and a 480x1000 layout bind the rows; idling applies
     * posted adapter updates. It returns the same list so calls can be chained.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1000);
        ShadowLooper.idleMainLooper();
        return list;
    }
}
