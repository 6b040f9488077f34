/*
 * A RecyclerView row holder whose constructor takes the Context from its item view and passes it
 * to showNativeAd during construction.
 */
package com.alrinia.mcqs.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FBNativeBannerAdsHolder extends RecyclerView.ViewHolder{

    private final String TAG = "Banner View Holder";


    public FBNativeBannerAdsHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        showNativeAd(context);
    }


    private void showNativeAd(Context context) {
    }
}
