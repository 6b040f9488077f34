/*
 * Holds a row's AdView, found by R.id.adview, and loads it on demand with AdsManager's banner
 * request.
 */
package com.alrinia.mcqs.iaads

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView
import com.alrinia.mcqs.R

class BannerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val adview: AdView = v.findViewById(R.id.adview)

    fun loadAd(){
        this.adview.loadAd(AdsManager.getAdRequestforBannar())
    }
}
