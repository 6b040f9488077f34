/*
 * Tests the quick search screen reached from the home menu. Typed text filters questions without
 * regard to case, and each hit row shows the question with the match highlighted and its answer.
 * Row buttons start the learn screen or a quiz for the hit's test, or open the repeat form. The
 * search helper types the text, then forces measure, layout and a looper drain so the RecyclerView
 * has bound children that getChildAt can return. The second test shows that only hits with an
 * answer that resolves to one of their options are listed.
 */
package com.alrinia.mcqs.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.QuestionDaoImpl;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.model.SearchImpl;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.learnmode.LearnActivity;
import com.alrinia.mcqs.question.QuestionViewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class SearchActivityTest {

    @Test
    public void findsQuestionsIgnoringCaseAndOpensTheirTest() {
        Application app = RuntimeEnvironment.getApplication();
        // An upper-case query still matches the lower-case "capital" in two questions.
        RecyclerView list = search("CAPITAL");
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        TextView question = row.findViewById(R.id.stxtQuestion);
        assertEquals("Quiz: What is the capital of France?", question.getText().toString());
        assertEquals("Ans: Paris", ((TextView) row.findViewById(R.id.stxtAnswer)).getText().toString());
        Spanned text = (Spanned) question.getText();
        BackgroundColorSpan hit = text.getSpans(0, text.length(), BackgroundColorSpan.class)[0];
        // The highlight span sits on the question's own lower-case text, so matching ignores case
        // while the span keeps the original characters.
        assertEquals("capital", text.subSequence(text.getSpanStart(hit), text.getSpanEnd(hit)).toString());

        row.findViewById(R.id.btn_learn).performClick();
        Intent learn = shadowOf(app).getNextStartedActivity();
        assertEquals(LearnActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals("t_wf_2", learn.getStringExtra("test_id"));
        row.findViewById(R.id.btn_test).performClick();
        Intent test = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestionViewer.class.getName(), test.getComponent().getClassName());
        assertEquals("t_wf_2", test.getStringExtra("test_id"));
        // A quiz started from search carries an int flag of 1, matching the test-id quizzes
        // elsewhere.
        assertEquals(1, test.getIntExtra("repeatedFlag", -1));
        question.performLongClick();
        // A long press on the question shows its test title and id.
        assertEquals("Test Title: World Facts Test 2\nId: t_wf_2", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.btn_repeat_form).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edtName)).setText("Omar");
        form.findViewById(R.id.btnSubmit).performClick();
        // Submitting the repeat form appends the new name to the question's existing user list
        // after a comma.
        assertEquals("Sara,Omar", new RepeatMcqImpl().getRepeatMcqModelById("q01").getUsers());
    }

    @Test
    public void skipsHitsWhoseAnswerPointsAtOtherOptionsOrHaveNoAnswer() {
        RecyclerView list = search("south america");
        // Several questions contain the query, yet only the one whose answer resolves to an option
        // is listed.
        assertEquals(1, list.getChildCount());
        assertEquals("Ans: Amazon", ((TextView) list.getChildAt(0).findViewById(R.id.stxtAnswer)).getText().toString());
        Question unanswered = new Question();
        unanswered.setId("q_none");
        unanswered.setTesdId("t_wf_2");
        unanswered.setQuestion("Which desert lies in South America?");
        QuestionDaoImpl.getInstance(null).saveQuestion(unanswered);
        // An added matching question with no answer record still leaves one result, so such hits
        // are dropped by getQuestionLike itself and not only by the list adapter.
        assertEquals(1, new SearchImpl().getQuestionLike("south america").size());
    }

    /**
     * setText fires the screen's text listener. measure(0, 0) uses unspecified specs, and the
     * 480x3000 layout binds the rows; idling runs any posted filtering before rows are read.
     */
    private static RecyclerView search(String text) {
        shadowOf(AppStart.launchToHome()).clickMenuItem(R.id.menu_search);
        SearchActivity search = (SearchActivity) AppStart.startNext();
        ((EditText) search.findViewById(R.id.search_text)).setText(text);
        RecyclerView list = search.findViewById(R.id.search_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 3000);
        ShadowLooper.idleMainLooper();
        return list;
    }
}
