/*
 * Opens a Branch share sheet for either a single question or the whole app. Each path builds a
 * content object, link properties tagged with the sharing feature, and a full-width sheet style
 * that lists the same eight preferred channels in the same order. Both methods cast the given
 * Context to Activity, so callers must pass an Activity. Only the question path reports the
 * channel the user picked, through FireBaseEventManager; the app path leaves every callback empty
 * apart from logging dismissal.
 */
package com.alrinia.mcqs.extras;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

public class ShareUtils {

    /**
     * ID becomes the canonical identifier, so shared questions are told apart by it. message
     * serves both as the content description and as the body shown in the sheet under a fixed
     * prompt.
     */
    public static void shareQuestion(final Context ctx, String message, String ID)
    {
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(ID)
                .setTitle("Question of The Day")
                .setContentDescription(message);

        // Tags the generated link with the sharing feature name only; no channel or campaign is
        // set here.
        LinkProperties lp = new LinkProperties()
                .setFeature("sharing");

// Create ShareSheetStyle
        ShareSheetStyle ss = new ShareSheetStyle(ctx, "Can anyone answer this question?\n",message)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK_MESSENGER)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.INSTAGRAM)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.HANGOUT)

                .setAsFullWidthStyle(true)
               .setSharingTitle("Share With");

        // The cast throws ClassCastException when ctx is not an Activity, for example when an
        // application context is passed.
        buo.showShareSheet((Activity) ctx, lp,  ss, new Branch.BranchLinkShareListener() {
            @Override
            public void onShareLinkDialogLaunched() {}
            @Override
            public void onShareLinkDialogDismissed() {
                Log.i("ShareFunction","Share screen dismissed");
            }
            @Override
            public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {}
            @Override
            public void onChannelSelected(String channelName) {
                // Records the choice under the Question Activity category with the label Shared By
                // followed by the channel name the sheet reports.
                FireBaseEventManager.generateActivtyEvent(ctx,"Question Activity","Shared By "+channelName);
            }
        });
    }

    public static void userTappedShare(final Context context){
        // Uses a fixed canonical identifier, so every app share refers to the same content, with a
        // long promotional description and a hosted image for the link preview.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("NTS_ALRINIA")
                .setTitle("NTS MCQs is complete offline and will help anytime and anywhere in preparation of mcqs based test ")
                .setContentDescription("NTS is complete offline and will help anytime and anywhere in preparation of mcqs based test like\n" +
                        "NTS (National Testing Service - Pakist\n" +
                        "KPPSC (Khyber Pakhtunkhwa Public Service Commission),\n" +
                        "PPSC (PUNJAB PUBLIC SERVICE COMMISSION),\n" +
                        "PMS(Provincial Management Service),\n" +
                        "PTC (Primary Teaching Certificate),\n" +
                        "CT (Certificate of Teaching),\n" +
                        "B.Ed (Bachelor of Education),\n" +
                        "Head Master, M.Ed (Master Of Education) etc.\n\n" +
                        "NTS contains 500+ tests, 7200+ questions and question from recent tests will be update add more question will added in future on different subjects and topics.\n\n" +
                        "Please share with your friends and family.\n\n" +
                        "Any suggestion and feedback to improve NTS App always welcome and appreciated.")
                .setContentImageUrl("https://images-eu.ssl-images-amazon.com/images/I/71CAftZ5l6L.png");

        // Uses the same link properties as shareQuestion; the sheet below takes a fixed title and
        // message instead of caller input.
        LinkProperties lp = new LinkProperties()
                .setFeature("sharing");

        // Create ShareSheetStyle
        ShareSheetStyle ss = new ShareSheetStyle(context, "NTS (National Testing Services)", "Best NTS offline  App")
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK_MESSENGER)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.INSTAGRAM)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.HANGOUT)
                .setAsFullWidthStyle(true)
                .setSharingTitle("Share With");

        buo.showShareSheet((Activity) context, lp,  ss, new Branch.BranchLinkShareListener() {
            @Override
            public void onShareLinkDialogLaunched() {}
            @Override
            public void onShareLinkDialogDismissed() {
                Log.i("ShareFunction","Share screen dismissed");
            }
            @Override
            public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {}
            // Left empty, so app shares produce no event, unlike question shares.
            @Override
            public void onChannelSelected(String channelName) {
            }
        });
    }


}
