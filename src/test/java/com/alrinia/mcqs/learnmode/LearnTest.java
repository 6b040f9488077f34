/*
 * Tests the learn screen, which lists the questions of one test, one subject or a
 * repeated-question subject, and the quiz it opens through its start-test button. The helpers here
 * are package-visible and build on QuizTest's click, idle and text. Apart from one extra question
 * added in the last test, the data comes from what launchToHome loads. The list always holds more
 * rows than the quiz has questions: 5 rows for a 4-question test and 10 for an 8-question subject.
 * This means non-question rows are mixed in, and the row counters number questions only.
 */
package com.alrinia.mcqs.learnmode;

import static com.alrinia.mcqs.question.QuizTest.click;
import static com.alrinia.mcqs.question.QuizTest.idle;
import static com.alrinia.mcqs.question.QuizTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.QuestionDaoImpl;
import com.alrinia.mcqs.Database.SubjectDaoImpl;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LearnTest {

    /**
     * setClass overwrites any component on the intent, so callers pass only extras; idling
     * afterwards lets the list adapter fill.
     */
    static Activity learn(Intent extras) {
        Activity a = AppStart.start(extras.setClass(RuntimeEnvironment.getApplication(), LearnActivity.class));
        idle();
        return a;
    }

    /**
     * A RecyclerView binds no children until it is measured and laid out. An exact 1080-px width
     * with an unspecified height (spec 0), laid out 100000 px tall, binds every row, so
     * findViewHolderForAdapterPosition returns a holder for any position.
     */
    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.learn_rc);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 100000);
        return rv;
    }

    /**
     * Clicks start-test and reads the question total shown by the quiz activity that this click
     * starts. It must be called after the learn screen has been started with its source extras.
     */
    static String quizTotal(Activity learn) {
        click(learn.findViewById(R.id.btn_start_test));
        return text(AppStart.startNext().getWindow().getDecorView(), R.id.txtTotalQuestion);
    }

    @Test
    public void learnTestThenStartQuiz() {
        AppStart.launchToHome();
        Activity a = learn(new Intent().putExtra("test_id", "t_wf_2"));
        assertEquals("World Facts Test 2", text(a.getWindow().getDecorView(), R.id.test_title));
        RecyclerView rv = list(a);
        // Five rows for a four-question test: position 0 is not a question, so the first question
        // sits at position 1 with counter "1".
        assertEquals(5, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("1", text(row, R.id.counter));
        assertEquals("What is the capital of France?", text(row, R.id.txt_question));
        // Options are joined by blank lines and lettered A to D in stored order.
        assertEquals("A. Paris\n\nB. Lyon\n\nC. Marseille\n\nD. Nice", text(row, R.id.txt_options));
        assertEquals("Paris", text(row, R.id.txt_answer));
        assertEquals("Paris is the capital and largest city of France.", text(row, R.id.txt_explanation));
        assertEquals("4", quizTotal(a));
    }

    @Test
    public void subjectAndRepeatedLearnKeepTheirSourceInTheQuiz() {
        AppStart.launchToHome();
        Activity s = learn(new Intent().putExtra("subject", SubjectDaoImpl.getInstance(null).getSubjectById("s_gk_2")));
        assertEquals("World Facts Part 2", text(s.getWindow().getDecorView(), R.id.test_title));
        assertEquals(10, list(s).getAdapter().getItemCount());
        assertEquals("8", quizTotal(s));
        // Repeated mode takes a boolean "repeatedFlag" with a "subjectId"; its 3 rows hold 2 quiz
        // questions.
        Activity r = learn(new Intent().putExtra("repeatedFlag", true).putExtra("subjectId", "ms_gk"));
        assertEquals(3, list(r).getAdapter().getItemCount());
        assertEquals("2", quizTotal(r));
    }

    @Test
    public void rowsPastTheSecondBannerKeepTheirNumbers() {
        AppStart.launchToHome();
        Question ninth = new Question();
        ninth.setId("q_ninth");
        ninth.setTesdId("t_wf_2");
        QuestionDaoImpl.getInstance(null).saveQuestion(ninth);
        RecyclerView rv = list(learn(new Intent().putExtra("subject", SubjectDaoImpl.getInstance(null).getSubjectById("s_gk_2"))));
        // With a ninth question added, the subject list places it at position 11, so two
        // non-question rows come before it (9 + 2). The counter still reads "9" because numbering
        // skips those rows.
        assertEquals("9", text(rv.findViewHolderForAdapterPosition(11).itemView, R.id.counter));
    }
}
