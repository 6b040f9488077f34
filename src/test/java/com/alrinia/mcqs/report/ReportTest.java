/*
 * Opens the report screen from a quiz question's report button and checks what it shows, what it
 * writes to the Firestore reports collection and when it refuses to write. reportIntent captures
 * the intent the quiz starts, report starts that intent as an activity and returns its root view,
 * and doc points at the document a report is written to, keyed by question id. Tests can reuse one
 * captured intent to reopen the screen with the same question.
 */
package com.alrinia.mcqs.report;

import static com.alrinia.mcqs.question.QuizTest.click;
import static com.alrinia.mcqs.question.QuizTest.idle;
import static com.alrinia.mcqs.question.QuizTest.page;
import static com.alrinia.mcqs.question.QuizTest.quiz;
import static com.alrinia.mcqs.question.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.question.QuestionViewer;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class ReportTest {

    /**
     * Home is launched first, then a quiz for test t_wf_2; the page argument picks which
     * question's report button is clicked, so pages 0, 1 and 2 report different questions.
     */
    static Intent reportIntent(int page) {
        AppStart.launchToHome();
        QuestionViewer q = quiz("test_id", "t_wf_2", 1);
        click(page(q, page).findViewById(R.id.btn_ques_report));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View report(Intent i) {
        Activity a = AppStart.start(i);
        // Lets the new screen's queued work finish before its fields are read.
        idle();
        return a.getWindow().getDecorView();
    }

    static void type(View v, int id, String s) {
        ((EditText) v.findViewById(id)).setText(s);
    }

    static DocumentReference doc(String id) {
        return FirebaseFirestore.getInstance().collection("reports").document(id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reportQuestion() {
        Intent i = reportIntent(0);
        View r = report(i);
        assertEquals("What is the capital of France?", text(r, R.id.txt_question));
        assertEquals("A. Paris\n\nB. Lyon\n\nC. Marseille\n\nD. Nice", text(r, R.id.txt_options));
        assertEquals("Paris", text(r, R.id.rp_correct_answer));
        assertEquals("Paris is the capital and largest city of France.", text(r, R.id.rp_explanation));
        type(r, R.id.rp_user_name, "Omar ");
        type(r, R.id.rp_user_email, "omar@mail.pk");
        type(r, R.id.rp_correct_answer, "Paris, France");
        type(r, R.id.rp_user_comment, "Add the region");
        click(r.findViewById(R.id.btn_report));
        Map<String, Object> report = (Map<String, Object>) doc("q01").getData().get("report");
        // The name was typed with a trailing space but the joined string has single spaces, so the
        // name is trimmed before it is stored.
        assertEquals("Omar omar@mail.pk Paris, France", report.get("name") + " " + report.get("email") + " " + report.get("answer"));
        assertEquals("Add the region", report.get("comment"));
        assertEquals("t_wf_2", ((Map<String, Object>) doc("q01").getData().get("question")).get("test_id"));
        assertEquals("Report submitted ssuccessfully thank you", ShadowToast.getTextOfLatestToast());
        // Reopening with the same intent shows the trimmed name and the email again, so both are
        // kept between reports.
        View again = report(i);
        assertEquals("Omar", text(again, R.id.rp_user_name));
        assertEquals("omar@mail.pk", text(again, R.id.rp_user_email));
    }

    @Test
    public void nameAndAnswerRequiredAndOfflineRefused() {
        View r = report(reportIntent(1));
        // Compared by identity at the end, so neither failed attempt may write to this document.
        Object before = doc("q02").getData();
        type(r, R.id.rp_correct_answer, "");
        click(r.findViewById(R.id.btn_report));
        // A single click shows both toasts, so every empty required field is reported, not only
        // the first.
        assertTrue(ShadowToast.showedToast("Please enter your name"));
        assertTrue(ShadowToast.showedToast("Please enter correct answer"));
        type(r, R.id.rp_user_name, "Omar");
        type(r, R.id.rp_correct_answer, "Pacific Ocean");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Makes the active network disconnected so the next submit takes the offline branch.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        click(r.findViewById(R.id.btn_report));
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertSame(before, doc("q02").getData());
    }

    @Test
    public void questionWhoseTestIsMissingIsNotSent() {
        Intent i = reportIntent(2);
        Question q = i.getParcelableExtra("question");
        // Pointing the question at a test id the loaded data lacks makes the screen skip the
        // upload, so no document appears under the question's id.
        q.setTesdId("t_gone");
        // putExtra replaces the parcel, so the screen reads the edited question.
        View r = report(i.putExtra("question", q));
        type(r, R.id.rp_user_name, "Omar");
        click(r.findViewById(R.id.btn_report));
        assertNull(doc(q.getId()).getData());
    }
}
