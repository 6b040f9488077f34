/*
 * Exercises the single-question screen opened with a "question_id" extra. The question and options
 * show at once; the answer and explanation appear only after the show-answer button is pressed.
 * The copy, share, screenshot and home buttons each reach a different system service. The
 * screenshot path waits on a storage-permission request with code 100 and saves only when the
 * result reports it granted. The second test skips launchToHome, and the same id then yields the
 * answer "4" instead of the stored one.
 */
package com.alrinia.mcqs.notiquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.MainActivity;
import com.alrinia.mcqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(AppTestRunner.class)
public class NotiQuestionActivityTest {

    @Test
    public void showsQuestionAnswerCopyShareScreenshotAndHome() {
        AppStart.launchToHome();
        Application app = RuntimeEnvironment.getApplication();
        NotiQuestionActivity screen = AppStart.start(new Intent(app, NotiQuestionActivity.class).putExtra("question_id", "q10"));
        assertEquals("What is the official language of Brazil?", text(screen, R.id.txtQuestion));
        assertEquals("Portuguese", text(screen, R.id.txtOptB));
        // INVISIBLE keeps the explanation block's space but hides it until the answer is shown.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.txtERoot).getVisibility());

        screen.findViewById(R.id.btnShoAnswer).performClick();
        assertEquals("Portuguese", text(screen, R.id.txtAnswer));
        assertEquals("Brazil was once a colony of Portugal.", text(screen, R.id.txtExplanation));

        screen.findViewById(R.id.btnCopy).performClick();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text starts with the question, then one "A: ..." style line per option; the
        // "Ans:" line follows later.
        assertTrue(copied.startsWith("What is the official language of Brazil?\nA: Spanish\nB: Portuguese"));
        assertTrue(copied.contains("Ans: Portuguese"));

        screen.findViewById(R.id.btnShare).performClick();
        ShadowLooper.idleMainLooper();
        // Sharing shows a dialog from the io.branch.referral library; the looper must be idled
        // first for it to appear.
        assertEquals("io.branch.referral.AnimatedDialog", ShadowDialog.getLatestDialog().getClass().getName());

        screen.findViewById(R.id.btnScreenShot).performClick();
        // Robolectric does not answer permission requests, so the test calls
        // onRequestPermissionsResult itself with this same request code.
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        screen.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial only shows this toast and writes no file.
        assertEquals("Permission Denied! You cannot save image!", ShadowToast.getTextOfLatestToast());
        // The permission is granted in the shadow app before the success callback, so the screen's
        // write to storage is allowed.
        shadowOf(app).grantPermissions(storage);
        screen.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        String saved = ShadowToast.getTextOfLatestToast();
        // The rest of the toast after its prefix is the saved path; isFile proves the bitmap was
        // actually written.
        assertTrue(new File(saved.substring("Bitmap Saved at ".length())).isFile());

        screen.findViewById(R.id.btnHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Home starts MainActivity and also finishes this screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyStoreShowsTheBuiltInQuestionAndItsAnswer() {
        NotiQuestionActivity screen = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), NotiQuestionActivity.class)
                .putExtra("question_id", "q10"));
        screen.findViewById(R.id.btnShoAnswer).performClick();
        assertEquals("4", text(screen, R.id.txtAnswer));
    }

    private static String text(NotiQuestionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
