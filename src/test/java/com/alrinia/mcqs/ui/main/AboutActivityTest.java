package com.alrinia.mcqs.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndTotalsAndSharesTheApp() {
        shadowOf(AppStart.launchToHome()).clickMenuItem(R.id.menu_about);
        Activity about = AppStart.startNext();
        assertEquals("1.2", text(about, R.id.txtAppVersion));
        assertEquals("6", text(about, R.id.txtSubjects));
        assertEquals("8", text(about, R.id.atxtTests));
        assertEquals("30", text(about, R.id.atxtQuestions));
        about.findViewById(R.id.fbShare).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("io.branch.referral.AnimatedDialog", sheet.getClass().getName());
        assertTrue(sheet.isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
