/*
 * Follows General Knowledge to its Geography row, whose caption opens SubSubjectActivity, and
 * checks its two sub-subjects with their titles and subtitles. It then taps Mountains and checks
 * that the next screen lists only that sub-subject's one test. Each list is measured and laid out
 * first so its rows exist.
 */
package com.alrinia.mcqs.subsubject;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.subject.SubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SubSubjectActivityTest {

    @Test
    public void listsSubSubjectsAndTapListsItsTests() {
        AppStart.launchToHome();
        SubjectActivity subjects = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class)
                .putExtra("msubject", "ms_gk").putExtra("mtitle", "General Knowledge"));
        // Row 0 is Geography; its caption opens the sub-subject screen rather than a subject page.
        layout(subjects.findViewById(R.id.rc_singlesubject)).getChildAt(0).findViewById(R.id.caption2).performClick();
        SubSubjectActivity geography = (SubSubjectActivity) AppStart.startNext();

        RecyclerView list = layout(geography.findViewById(R.id.test_show_recycler_view));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Rivers", text(list.getChildAt(0), R.id.txtSSTitle));
        assertEquals("Great rivers of the world", text(list.getChildAt(0), R.id.txtSSSubTitle));
        assertEquals("Mountains", text(list.getChildAt(1), R.id.txtSSTitle));

        // Row 1 is Mountains, so the next screen should hold only Mountains tests.
        list.getChildAt(1).findViewById(R.id.txtSSTitle).performClick();
        SubSubjectTestViewerActivity tests = (SubSubjectTestViewerActivity) AppStart.startNext();
        RecyclerView testList = layout(tests.findViewById(R.id.rc_singlesubject));
        // One item shows that the test list is filtered to the tapped sub-subject.
        assertEquals(1, testList.getAdapter().getItemCount());
        assertEquals("Mountains Test 1", text(testList.getChildAt(0), R.id.tvName));
    }

    private static RecyclerView layout(RecyclerView view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
        return view;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
