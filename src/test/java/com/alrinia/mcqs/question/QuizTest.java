/*
 * Tests the quiz pager and also provides public static helpers (quiz, page, idle, click, text,
 * option) that other test classes import. A quiz is started with one source extra, "test_id" or
 * "subjectId", plus a "repeatedFlag" whose type (int or boolean) the caller chooses. Each page is
 * a fragment in a ViewPager; it is reached by moving the pager and then asking the adapter for
 * that position's fragment view. The header's progress bars and percentage texts count only the
 * first answer given on each question. The correct option is found by looking up the answer key
 * for the question id held as the show-answer button's tag.
 */
package com.alrinia.mcqs.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.AnswerDaoImpl;
import com.alrinia.mcqs.Database.QuestionDaoImpl;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerImpl;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.result.ResultActivity;
import com.alrinia.mcqs.result.ResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(AppTestRunner.class)
public class QuizTest {
    /**
     * Option view ids in A to D order; options() and option() walk them in this order.
     */
    static final int[] OPTIONS = {R.id.txtOptA, R.id.txtOptB, R.id.txtOptC, R.id.txtOptD};

    /**
     * The flag's runtime type decides the extra's type: an Integer is stored as an int, and
     * anything else is cast to boolean, which throws ClassCastException if it is not a Boolean.
     * For example, quiz(..., 1) puts int 1 and quiz(..., true) puts boolean true.
     */
    public static QuestionViewer quiz(String key, String value, Object flag) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QuestionViewer.class).putExtra(key, value);
        if (flag instanceof Integer) i.putExtra("repeatedFlag", (int) flag);
        else i.putExtra("repeatedFlag", (boolean) flag);
        QuestionViewer q = AppStart.start(i);
        idle();
        return q;
    }

    /**
     * Moves without smooth scrolling, then idles so the pager creates the fragment.
     * instantiateItem then returns the fragment for position n, whose view exists by this point.
     * Visiting a page also advances the header's attempted count.
     */
    public static View page(QuestionViewer q, int n) {
        ViewPager vp = q.findViewById(R.id.quetion_view_pager);
        vp.setCurrentItem(n, false);
        idle();
        return ((Fragment) vp.getAdapter().instantiateItem(vp, n)).getView();
    }

    public static void idle() {
        // Runs every task posted to the main looper, so UI updates are visible to the next
        // assertion; the other helpers call it after each action.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View v) {
        // performClick returns false when no click listener is attached, so this also asserts the
        // view is clickable.
        assertTrue(v.performClick());
        idle();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static List<String> options(View page) {
        List<String> l = new ArrayList<>();
        for (int id : OPTIONS) l.add(text(page, id));
        return l;
    }

    /**
     * Returns the first option whose text equals the answer key (right = true) or differs from it
     * (right = false). If no option qualifies it throws AssertionError carrying the key, e.g. when
     * no option holds the key.
     */
    public static TextView option(View page, boolean right) {
        String key = AnswerDaoImpl.getIntance(null)
                .getAnswerKeyByQuestionId(page.findViewById(R.id.btnShoAnswer).getTag().toString());
        for (int id : OPTIONS) {
            if (text(page, id).equals(key) == right) return page.findViewById(id);
        }
        throw new AssertionError(key);
    }

    /**
     * Collects the test id of every stored read point; callers compare it before and after opening
     * a quiz.
     */
    static List<String> readTests() {
        List<String> l = new ArrayList<>();
        for (Object m : new ReadTrackerImpl().getAllReadPoints()) l.add(((ReadTrackerModel) m).getTestId());
        return l;
    }

    static int progress(Activity a, int id) {
        return ((ProgressBar) a.findViewById(id)).getProgress();
    }

    @Test
    public void singleTestQuiz() {
        AppStart.launchToHome();
        QuestionViewer q = quiz("test_id", "t_wf_2", 1);
        assertEquals("World Facts Test 2", text(q, R.id.sc_title));
        assertEquals("4", text(q, R.id.txtTotalQuestion));
        // Opening a quiz by test id records a read point for that test.
        assertTrue(readTests().contains("t_wf_2"));
        View p = page(q, 0);
        assertEquals("What is the capital of France?", text(p, R.id.txtQuestion));
        // Compared as a set so the assertion holds whatever order the options are shown in.
        assertEquals(new HashSet<>(Arrays.asList("Paris", "Lyon", "Marseille", "Nice")), new HashSet<>(options(p)));
        assertEquals("NTS Sara", text(p, R.id.txtRepeated) + " " + text(p, R.id.txtUsers));
        TextView paris = option(p, true);
        click(paris);
        assertEquals(Color.GREEN, paris.getCurrentTextColor());
        assertEquals(1, progress(q, R.id.pbCorrect));
        // One correct answer out of 4 questions gives 1 * 100 / 4 = 25%.
        assertEquals("25%", text(q, R.id.txtCorrectQuestion));
        click(p.findViewById(R.id.btnShoAnswer));
        assertEquals("Paris", text(p, R.id.txtAnswer));
        assertEquals("Paris is the capital and largest city of France.", text(p, R.id.txtExplanation));
        // The second question has no repeat record, so its repeat row is GONE, not just hidden.
        assertEquals(View.GONE, page(q, 1).findViewById(R.id.sc_repeat).getVisibility());
        page(q, 2);
        // Visiting index 2 shows 3 attempted, so the count follows pages visited (index + 1), not
        // answers given.
        assertEquals("3", text(q, R.id.txtAttempQuestion));
        assertEquals(View.INVISIBLE, q.findViewById(R.id.txtShowResult).getVisibility());
        page(q, 3);
        // The show-result button appears only on the last page, index 3 of 4.
        assertEquals(View.VISIBLE, q.findViewById(R.id.txtShowResult).getVisibility());
        click(q.findViewById(R.id.txtShowResult));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        ResultModel r = next.getParcelableExtra("result");
        // Correct 1, wrong 0, total 4: questions that were viewed but not answered count as
        // neither.
        assertEquals(Arrays.asList(1, 0, 4), Arrays.asList(r.getCorrectQuestion(), r.getWrongQuestion(), r.getTotalQuestion()));
    }

    @Test
    public void speechCopyAndShare() {
        AppStart.launchToHome();
        QuestionViewer q = quiz("test_id", "t_wf_2", 1);
        View p = page(q, 0);
        click(p.findViewById(R.id.txtQuestion));
        assertEquals("What is the capital of France?",
                shadowOf(q.textToSpeechManager.getTextToSpeech()).getLastSpokenText());
        click(p.findViewById(R.id.lbOptB));
        assertEquals(text(p, R.id.txtOptB), shadowOf(q.textToSpeechManager.getTextToSpeech()).getLastSpokenText());
        click(p.findViewById(R.id.lbOptB));
        // Question, option B and option B again make 3 entries, so repeated taps are spoken each
        // time.
        assertEquals(3, shadowOf(q.textToSpeechManager.getTextToSpeech()).getSpokenTextList().size());
        click(p.findViewById(R.id.btnCopy));
        String clip = q.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The clip is passed as the failure message so a mismatch shows the actual text.
        assertTrue(clip, clip.startsWith("What is the capital of France?\nA: Paris\nB: Lyon\nC: Marseille\nD: Nice\n\nAns: Paris"));
        click(p.findViewById(R.id.btnShare));
        assertEquals("io.branch.referral.AnimatedDialog", ShadowDialog.getLatestDialog().getClass().getName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void questionWithoutOptionCOrAnswerRecord() {
        AppStart.launchToHome();
        Question q = new Question();
        q.setId("q_extra");
        q.setTesdId("t_wf_2");
        q.setQuestion("Which is a planet?");
        q.setOptA("Mars");
        q.setOptB("Moon");
        q.setOptC("");
        q.setOptD("Sun");
        QuestionDaoImpl.getInstance(null).saveQuestion(q);
        // The new question is the fifth in this test, hence page index 4.
        View p = page(quiz("test_id", "t_wf_2", 1), 4);
        assertEquals(new HashSet<>(Arrays.asList("Mars", "Moon", "Sun")),
                new HashSet<>(Arrays.asList(text(p, R.id.txtOptA), text(p, R.id.txtOptB), text(p, R.id.txtOptD))));
        click(p.findViewById(R.id.btnCopy));
        String clip = p.getContext().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The copy still prints an empty "C: " line, and "Ans: " has nothing after it because
        // there is no answer record.
        assertTrue(clip, clip.startsWith("Which is a planet?\nA: Mars\nB: Moon\nC: \nD: Sun\n\nAns: "));
        TextView mars = p.findViewById(R.id.txtOptA);
        click(mars);
        // With no answer key, tapping an option is not marked green.
        assertNotEquals(Color.GREEN, mars.getCurrentTextColor());
    }

    @Test
    public void firstAnswerPerQuestionCountsAndPercentagesTruncate() {
        AppStart.launchToHome();
        QuestionViewer q = quiz("subjectId", "s_gk_2", 0);
        assertEquals("8", text(q, R.id.txtTotalQuestion));
        View p = page(q, 0);
        click(option(p, false));
        click(option(p, true));
        // Wrong then right on the same page: only the first answer counts, giving correct 0 and
        // wrong 1.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(progress(q, R.id.pbCorrect), progress(q, R.id.pbWrong)));
        // 1 wrong of 8 gives 12.5, shown truncated as "12%".
        assertEquals("12%", text(q, R.id.txtWrongQuestion));
        assertEquals("0%", text(q, R.id.txtCorrectQuestion));
        page(q, 4);
        // Leaving page 0 and coming back does not reset it; a right answer now still leaves the
        // correct count at 0.
        click(option(page(q, 0), true));
        assertEquals(0, progress(q, R.id.pbCorrect));
        for (int i = 1; i <= 3; i++) click(option(page(q, i), true));
        // Pages 1 to 3 answered right give 3 of 8 = 37.5, truncated to "37%".
        assertEquals("37%", text(q, R.id.txtCorrectQuestion));
    }

    @Test
    public void orderDependentOptionsKeepTheirOrder() {
        AppStart.launchToHome();
        QuestionViewer q = quiz("test_id", "t_wf_10", 1);
        // Leaves and re-enters page 2 three times; options such as "Both A and B" must keep their
        // stored order on every visit.
        for (int i = 0; i < 3; i++) {
            page(q, 0);
            View p = page(q, 2);
            assertEquals("Which of these countries are in South America?", text(p, R.id.txtQuestion));
            assertEquals(Arrays.asList("Brazil", "Argentina", "Both A and B", "None of these"), options(p));
        }
    }

    @Test
    public void subjectAndRepeatedSources() {
        AppStart.launchToHome();
        int points = readTests().size();
        assertEquals("8", text(quiz("subjectId", "s_gk_2", 0), R.id.txtTotalQuestion));
        QuestionViewer r = quiz("subjectId", "ms_gk", true);
        assertEquals("2", text(r, R.id.txtTotalQuestion));
        assertEquals("What is the capital of France?", text(page(r, 0), R.id.txtQuestion));
        assertEquals("What is the official language of Brazil?", text(page(r, 1), R.id.txtQuestion));
        // Subject and repeated-subject quizzes add no read points; only test-id quizzes do.
        assertEquals(points, readTests().size());
        QuestionViewer one = quiz("subjectId", "ms_sci", true);
        // A repeated subject with a single question shows 1 attempted of 1, and the result button
        // is visible at once because its only page is also the last.
        assertEquals("1 1", text(one, R.id.txtAttempQuestion) + " " + text(one, R.id.txtTotalQuestion));
        assertEquals(View.VISIBLE, one.findViewById(R.id.txtShowResult).getVisibility());
    }
}
