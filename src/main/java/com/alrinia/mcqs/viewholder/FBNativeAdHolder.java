/*
 * A RecyclerView row holder that, while being constructed, takes the Context of its item view and
 * passes it with the given banner ID to showNativeAd.
 */
package com.alrinia.mcqs.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FBNativeAdHolder extends RecyclerView.ViewHolder{

    private LinearLayout adView;
    private final String TAG = "Banner View Holder";

    public FBNativeAdHolder(View itemView, String bannerID) {
        super(itemView);
        // The Context comes from the item view, so callers need not supply one.
        Context context = itemView.getContext();
        showNativeAd(context, bannerID);
    }

    private void showNativeAd(Context context, String bannerId) {
    }
}
