/*
 * Opens SubjectViewer for World Facts Part 2 through the subject list and checks its title, its
 * test list, its learn and test buttons and the order TestDaoImpl gives for the next test. A
 * second test saves two subjects and checks that the position extra picks the pager page. layout
 * measures and lays out any view so RecyclerView rows exist before getChildAt reads them.
 */
package com.alrinia.mcqs.subject;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.SubjectDaoImpl;
import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.learnmode.LearnActivity;
import com.alrinia.mcqs.question.QuestionViewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SubjectViewerTest {

    @Test
    public void pageShowsTitleAndTestsAndOpensLearnAndTest() {
        AppStart.launchToHome();
        // Starts SubjectActivity directly with the msubject and mtitle extras instead of tapping
        // the home list.
        SubjectActivity subjects = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class)
                .putExtra("msubject", "ms_gk").putExtra("mtitle", "General Knowledge"));
        RecyclerView list = layout(subjects.findViewById(R.id.rc_singlesubject));
        // Row 2 is World Facts Part 2, and here its caption opens the viewer.
        list.getChildAt(2).findViewById(R.id.caption2).performClick();
        SubjectViewer viewer = (SubjectViewer) AppStart.startNext();
        layout(viewer.getWindow().getDecorView());

        assertEquals("World Facts Part 2", text(viewer.getWindow().getDecorView(), R.id.subject_title));
        RecyclerView tests = layout(viewer.findViewById(R.id.test_show_recycler_view));
        assertEquals(2, tests.getAdapter().getItemCount());
        assertEquals("World Facts Test 2", text(tests.getChildAt(0), R.id.tvName));
        assertEquals("@creator", text(tests.getChildAt(0), R.id.createdBy));
        assertEquals("World Facts Test 10", text(tests.getChildAt(1), R.id.tvName));

        viewer.findViewById(R.id.btnLearn).performClick();
        Activity learn = AppStart.startNext();
        assertEquals(LearnActivity.class, learn.getClass());
        assertEquals("World Facts Part 2", text(learn.getWindow().getDecorView(), R.id.test_title));

        viewer.findViewById(R.id.btnTest).performClick();
        Activity quiz = AppStart.startNext();
        assertEquals(QuestionViewer.class, quiz.getClass());
        assertEquals(8, ((ViewPager) quiz.findViewById(R.id.quetion_view_pager)).getAdapter().getCount());

        TestDaoImpl dao = TestDaoImpl.getIntance(viewer);
        // After t_wf_2 comes t_wf_10, and after t_wf_10 the order wraps back to t_wf_2, so the
        // next test cycles through the subject's two tests.
        assertEquals("t_wf_10", dao.getNextTestByTestId("t_wf_2"));
        assertEquals("t_wf_2", dao.getNextTestByTestId("t_wf_10"));
        AppStart.assertRealmReleased();
    }

    @Test
    public void positionExtraOpensThatPage() {
        AppStart.launchToHome();
        for (String id : new String[]{"s_top_1", "s_top_2"}) {
            Subject top = new Subject();
            top.setId(id);
            // Two saved subjects give the pager at least two pages, so position 1 is a valid page.
            SubjectDaoImpl.getInstance(null).saveSubject(top);
        }
        SubjectViewer viewer = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SubjectViewer.class).putExtra("position", 1));
        assertEquals(1, viewer.getViewPager().getCurrentItem());
    }

    private static <T extends View> T layout(T view) {
        view.measure(0, 0);
        // A fixed 1000 by 4000 pixel box is large enough for every row these tests read to be laid
        // out.
        view.layout(0, 0, 1000, 4000);
        return view;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
