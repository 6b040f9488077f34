/*
 * Checks the result screen after a short quiz and the scoring rules of ResultModel on its own. The
 * first test answers one question right and one wrong and opens the result; the second builds
 * models with fixed counts to step through every message band.
 */
package com.alrinia.mcqs.result;

import static com.alrinia.mcqs.question.QuizTest.click;
import static com.alrinia.mcqs.question.QuizTest.option;
import static com.alrinia.mcqs.question.QuizTest.page;
import static com.alrinia.mcqs.question.QuizTest.quiz;
import static com.alrinia.mcqs.question.QuizTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.question.QuestionViewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;

@RunWith(AppTestRunner.class)
public class ResultTest {

    @Test
    public void resultShowsPercentageAndMessage() {
        AppStart.launchToHome();
        QuestionViewer q = quiz("test_id", "t_rivers_1", 1);
        click(option(page(q, 0), true));
        click(option(page(q, 1), false));
        page(q, 2);
        click(q.findViewById(R.id.txtShowResult));
        View r = AppStart.startNext().getWindow().getDecorView();
        // One right out of two answered gives 50.0%, which lands in the Try Again band.
        assertEquals("50.0%", text(r, R.id.txtPersentage));
        assertEquals("Try Again", text(r, R.id.txtMessage));
    }

    @Test
    public void percentageOfAttemptedTruncatedAndMessageBands() {
        String[] bands = {"very bad result", "Allasss you faild", "Try Again", "Fair", "Good Work",
                "Welldone job", "Excellent Work"};
        int[] correct = {39, 40, 50, 60, 70, 80, 90};
        for (int i = 0; i < bands.length; i++) {
            // With 100 in total, correct[i] and 100 - correct[i] make the percentage equal
            // correct[i], so each entry sits on a band's lower edge: 39 falls below the first
            // edge, 40 starts the next band, and so on up to 90.
            ResultModel m = new ResultModel(null, 100 - correct[i], correct[i], 0, 100, 1, null);
            assertEquals(correct[i], m.getPersentage(), 0);
            assertEquals(bands[i], m.getMessageOfResult());
        }
        // Seven right and two wrong gives 7 of 9, about 77.8%, stored as 77, so the percentage is
        // truncated, not rounded to 78.
        ResultModel m = new ResultModel(null, 2, 7, 0, 20, 1, null);
        assertEquals(77f, m.getPersentage(), 0);
        assertEquals("Good Work", m.getMessageOfResult());
        // With nothing attempted the percentage is 0 instead of a division by zero.
        assertEquals(0f, new ResultModel(null, 0, 0, 0, 20, 1, null).getPersentage(), 0);
    }
}
