/*
 * Drives the in-app browser activity under Robolectric. Each site, chosen from the home menu or
 * through a "site" intent extra, must load its home page and install the matching header fragment
 * of quick links. The header buttons, the back and forward controls and the download listener must
 * all act on the one shared WebView. Pages never really load, so navigation is checked through the
 * ShadowWebView, which records the last URL passed to loadUrl and keeps a history that the test
 * fills by hand.
 */
package com.alrinia.mcqs.iawebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alrinia.mcqs.AppStart;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.iawebview.headers.KpscFragment;
import com.alrinia.mcqs.iawebview.headers.NTSHeaderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.alrinia.mcqs.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(AppTestRunner.class)
public class WebViewActivityTest {
    /**
     * Base URL for the first test; sub-page URLs are built by appending a path, e.g. PTS +
     * "roll-numbers".
     */
    private static final String PTS = "http://www.pts.org.pk/";

    @Test
    public void ptsSiteFollowsHeaderLinksGoesBackAndForwardAndDownloads() {
        shadowOf(AppStart.launchToHome()).clickMenuItem(R.id.menu_pts);
        WebViewActivity site = (WebViewActivity) AppStart.startNext();
        WebView web = site.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PTS, shadow.getLastLoadedUrl());
        site.findViewById(R.id.wb_goback).performClick();
        // With an empty history the back button only shows this toast and loads nothing.
        assertEquals("Can't Go Back", ShadowToast.getTextOfLatestToast());

        site.findViewById(R.id.s_rollno).performClick();
        assertEquals(PTS + "roll-numbers", shadow.getLastLoadedUrl());
        // Header clicks go through loadUrl, which the shadow does not add to history. These two
        // pushed entries give back and forward something to move between: back lands on the first
        // entry and forward returns to the second.
        shadow.pushEntryToHistory(PTS);
        shadow.pushEntryToHistory(PTS + "roll-numbers");
        site.findViewById(R.id.wb_goback).performClick();
        assertEquals(PTS, web.getUrl());
        site.findViewById(R.id.wb_goforward).performClick();
        assertEquals(PTS + "roll-numbers", web.getUrl());

        // Invokes the registered download listener directly, as the WebView would. A request count
        // of exactly 1 proves that a single DownloadManager request was enqueued.
        shadow.getDownloadListener().onDownloadStart(PTS + "form.pdf", "agent", "", "application/pdf", 10);
        assertEquals("Your file is downloading...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf((DownloadManager) site.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void eachSiteHasItsHomeAndHeaderAndOthersFallBackToNts() {
        WebViewActivity nts = open("mcqs");
        // The "mcqs" site gets the NTSHeaderFragment header and its own home URL; the header's
        // results button loads a sub-path of that home.
        assertTrue(nts.getSupportFragmentManager().findFragmentById(R.id.weblinks) instanceof NTSHeaderFragment);
        assertEquals("http://nts.org.pk/", shadowOf((WebView) nts.findViewById(R.id.webview)).getLastLoadedUrl());
        nts.findViewById(R.id.nts_results).performClick();
        assertEquals("http://nts.org.pk/results", shadowOf((WebView) nts.findViewById(R.id.webview)).getLastLoadedUrl());

        WebViewActivity kppsc = open("kppsc");
        assertTrue(kppsc.getSupportFragmentManager().findFragmentById(R.id.weblinks) instanceof KpscFragment);
        kppsc.findViewById(R.id.s_apply_online).performClick();
        assertEquals("http://www.kppsc.gov.pk/apply-online", shadowOf((WebView) kppsc.findViewById(R.id.webview)).getLastLoadedUrl());

        // A site value the activity does not recognise still gets the NTSHeaderFragment header.
        assertTrue(open("other").getSupportFragmentManager().findFragmentById(R.id.weblinks) instanceof NTSHeaderFragment);
    }

    /**
     * Builds a fresh activity for the given "site" extra and runs it through setup (create, start,
     * resume). Idling the main looper afterwards lets posted work such as fragment commits finish
     * before callers query the fragment manager.
     */
    private static WebViewActivity open(String site) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("site", site);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
