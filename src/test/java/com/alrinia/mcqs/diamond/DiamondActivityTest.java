/*
 * Covers the diamond shop. Buying an ad shield spends diamonds kept by SPManager and stores a
 * shield type and end time. Both survive a new DiamondActivity and leave a later SubjectActivity
 * without its interstitial ad. Prices are checked against the balance, and TimeManager's labels
 * against each shield type.
 */
package com.alrinia.mcqs.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.SPManager;
import com.alrinia.mcqs.subject.SubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class DiamondActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buyingAShieldSpendsDiamondsShowsTimeLeftAndStopsInterstitials() {
        Activity main = AppStart.launchToHome();
        // With no shield, a fresh subject screen holds an interstitial ad object, read by
        // reflection.
        assertNotNull(ReflectionHelpers.getField(openSubjects(), "mInterstitialAd"));
        SPManager.getIntence(app).saveDiamonds(20);
        shadowOf(main).clickMenuItem(R.id.menu_diamond);
        DiamondActivity diamonds = (DiamondActivity) AppStart.startNext();
        assertEquals("20", text(diamonds, R.id.totalDiamonds));
        assertEquals("No shield is active", text(diamonds, R.id.txtRemainTime));

        diamonds.findViewById(R.id.btnDisableFor3days).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5", text(diamonds, R.id.totalDiamonds));
        assertEquals("Activated", text(diamonds, R.id.btnDisableFor3days));
        // 2 days 23 hours and some minutes left, just under the 3 days bought.
        assertTrue(text(diamonds, R.id.txtRemainTime).startsWith("3 Days Shield Active: 2: 23:"));
        assertNull(ReflectionHelpers.getField(openSubjects(), "mInterstitialAd"));

        // A new screen reads the shield back from SPManager, so the time left survives reopening.
        DiamondActivity again = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(text(again, R.id.txtRemainTime).startsWith("3 Days Shield Active: 2: 23:"));
    }

    @Test
    public void pricesAreCheckedAndPaidFromTheBalance() {
        SPManager sp = SPManager.getIntence(app);
        sp.saveDiamonds(4);
        DiamondActivity diamonds = Robolectric.buildActivity(DiamondActivity.class).setup().get();
        // 4 is one short of the 5 a 1-day shield costs: a toast, an unchanged balance and no
        // shield.
        buy(diamonds, R.id.btnDisableAds1Day, "You need 5 diamonds to activate", 4);
        assertFalse(sp.isAdsDisable());
        // saveDiamonds is expected to add, not replace: 4 + 10 = 14, one short of the 15 a 3-day
        // shield costs.
        sp.saveDiamonds(10);
        buy(diamonds, R.id.btnDisableFor3days, "You need 15 diamonds to activate", 14);
        // 14 − 5 = 9, and the 1-day shield is stored as type "4".
        diamonds.findViewById(R.id.btnDisableAds1Day).performClick();
        assertEquals("9", text(diamonds, R.id.totalDiamonds));
        assertEquals("4", sp.getShieldType());
        buy(diamonds, R.id.btnDisableAds1Day, "1 Day Shield Already Active", 9);
        // 9 + 30 = 39, one short of the 40 a week costs.
        sp.saveDiamonds(30);
        buy(diamonds, R.id.btnDisableForWeek, "You need 40 diamonds to activate", 39);
        // 39 + 1 = 40 exactly, so the balance ends at 0. The week replaces the running 1-day type
        // with "6" and ends about a week from now, within 5 s.
        sp.saveDiamonds(1);
        long weekLater = System.currentTimeMillis() + TimeManager.WeekMillis;
        diamonds.findViewById(R.id.btnDisableForWeek).performClick();
        assertEquals(0, sp.getDiamonds());
        assertEquals("6", sp.getShieldType());
        assertTrue(Math.abs(sp.getShieldActiveTime() - weekLater) < 5000);
    }

    @Test
    public void labelsShowDaysHoursMinutesAndSecondsLeft() {
        // Input is read as seconds: 3725 s = 1 h 2 min 5 s, printed as days: hours:minutes:
        // seconds without padding.
        assertEquals("1 Day Shield Active: 0: 1:2: 5", TimeManager.getMillisTimeInDayHoursMinutsSecs(3725L, "4"));
        assertEquals("1 Day Shield Active: 1: 0:0: 0", TimeManager.getMillisTimeInDayHoursMinutsSecs(86400L, "4"));
        // 259199 s = 2 d 23 h 59 min 59 s, one second short of 3 days; 604800 s is exactly 7 days.
        assertEquals("3 Days Shield Active: 2: 23:59: 59", TimeManager.getMillisTimeInDayHoursMinutsSecs(259199L, "5"));
        assertEquals("Weekend Shield Active: 7: 0:0: 0", TimeManager.getMillisTimeInDayHoursMinutsSecs(604800L, "6"));
        // Type "0" gives the no-shield text whatever the time. The one-argument form prints the
        // day count, then "Remaining" on a new line: 176400 s = 2 d 1 h.
        assertEquals("No Shield Active", TimeManager.getMillisTimeInDayHoursMinutsSecs(60L, "0"));
        assertEquals("Day: 2: 1:0: 0\nRemaining", TimeManager.getMillisTimeInDayHoursMinutsSecs(176400L));
    }

    private void buy(DiamondActivity diamonds, int button, String toast, int balance) {
        diamonds.findViewById(button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(balance, SPManager.getIntence(app).getDiamonds());
    }

    private Activity openSubjects() {
        return AppStart.start(new Intent(app, SubjectActivity.class).putExtra("msubject", "ms_gk"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
