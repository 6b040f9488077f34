/*
 * Tests the form that marks a quiz question as repeated. On a quiz page the repeat button opens a
 * dialog with a tag spinner and a name field; submitting stores the record locally and in a
 * Firestore "repeatedmcqs" document keyed by question id. The helpers open a page and check its
 * question first so that a wrong index fails early, then fill in and submit the form, and render a
 * stored record as "subjectId tags users". Further marks merge new tags and names into the
 * comma-separated lists, and a question from a sub-subject's test is stored under its major
 * subject id.
 */
package com.alrinia.mcqs.repeatedmcq;

import static com.alrinia.mcqs.question.QuizTest.click;
import static com.alrinia.mcqs.question.QuizTest.page;
import static com.alrinia.mcqs.question.QuizTest.quiz;
import static com.alrinia.mcqs.question.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel;
import com.alrinia.mcqs.R;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class RepeatFormTest {

    /**
     * Opens a fresh test quiz with int flag 1 and returns page n only after its question text
     * matches.
     */
    static View pageOf(String testId, int n, String question) {
        View p = page(quiz("test_id", testId, 1), n);
        assertEquals(question, text(p, R.id.txtQuestion));
        return p;
    }

    /**
     * Selects the spinner entry by index and submits. The dialog is returned so callers can check
     * whether it closed.
     */
    static Dialog mark(View page, int tag, String name) {
        click(page.findViewById(R.id.repeat_mcqs));
        Dialog d = ShadowDialog.getLatestDialog();
        ((Spinner) d.findViewById(R.id.spinner)).setSelection(tag);
        ((EditText) d.findViewById(R.id.edtName)).setText(name);
        click(d.findViewById(R.id.btnSubmit));
        return d;
    }

    /**
     * Returns null when no record exists, so a refused submit can be checked with assertNull.
     */
    static String saved(String quesId) {
        RepeatMcqModel m = new RepeatMcqImpl().getQuestionById(quesId);
        return m == null ? null : m.getSubjectId() + " " + m.getTags() + " " + m.getUsers();
    }

    @Test
    public void markQuestionAsRepeated() {
        AppStart.launchToHome();
        Dialog d = mark(pageOf("t_wf_2", 1, "Which is the largest ocean on Earth?"), 2, "Omar");
        // Spinner index 2 maps to the tag asserted here; a question from this test is stored with
        // subject id ms_gk.
        assertEquals("ms_gk FPSC Omar", saved("q02"));
        Map<String, Object> doc = FirebaseFirestore.getInstance().collection("repeatedmcqs").document("q02").getData();
        // The Firestore document carries the same tags, users and subject id as the local record.
        assertEquals("FPSC Omar ms_gk", doc.get("tags") + " " + doc.get("users") + " " + doc.get("subjectId"));
        assertEquals("Question Marked successfully. thank you", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the dialog.
        assertFalse(d.isShowing());
    }

    @Test
    public void emptyNameRefused() {
        AppStart.launchToHome();
        View p = pageOf("t_wf_2", 2, "How many continents are there?");
        // Both the empty and the blank name are refused: the dialog stays open and nothing is
        // saved, so a name of only spaces counts as empty.
        for (String name : new String[]{"", "   "}) {
            Dialog d = mark(p, 0, name);
            assertEquals("Please Enter  your name", ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());
            assertNull(saved("q03"));
        }
    }

    @Test
    public void tagsAndNamesMerged() {
        AppStart.launchToHome();
        View p = pageOf("t_lang_1", 1, "What is the official language of Brazil?");
        mark(p, 6, "ali");
        // This question already had two tags and two names. The lower-case name matches a stored
        // one regardless of case, and the tag at index 6 is already listed, so nothing changes.
        assertEquals("ms_gk PPSC,NTS Ali,Hina", saved("q10"));
        mark(p, 2, "Omar");
        // A new tag and a new name are appended at the end of each list, and Firestore gets the
        // same merged tags.
        assertEquals("ms_gk PPSC,NTS,FPSC Ali,Hina,Omar", saved("q10"));
        assertEquals("PPSC,NTS,FPSC", FirebaseFirestore.getInstance().collection("repeatedmcqs")
                .document("q10").getData().get("tags"));
        View q11 = pageOf("t_lang_1", 2, "How many stars are on the flag of the United States?");
        mark(q11, 0, "Alia");
        mark(q11, 1, "Ali");
        // The shorter name is added after the longer one that starts with it, so duplicates are
        // found by whole name, not by prefix.
        assertEquals("ms_gk KPPSC,PPSC Alia,Ali", saved("q11"));
        assertEquals("Alia,Ali", FirebaseFirestore.getInstance().collection("repeatedmcqs")
                .document("q11").getData().get("users"));
    }

    @Test
    public void subSubjectQuestionMarkedUnderItsMajorSubject() {
        AppStart.launchToHome();
        mark(pageOf("t_rivers_1", 0, "Which river flows through Cairo?"), 1, "Omar");
        // A question from a sub-subject's test is stored under the major subject id ms_gk.
        assertEquals("ms_gk PPSC Omar", saved("q13"));
    }
}
