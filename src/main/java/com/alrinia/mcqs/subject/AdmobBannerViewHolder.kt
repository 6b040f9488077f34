/*
 * A RecyclerView row that holds a banner AdView from its layout and loads it with the banner
 * request built by AdsManager.
 */
package com.alrinia.mcqs.subject

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.alrinia.mcqs.R
import com.alrinia.mcqs.iaads.AdsManager

class AdmobBannerViewHolder(v : View) : RecyclerView.ViewHolder(v) {

    val adview:AdView = v.findViewById(R.id.a_item_banner)

    fun loadAd(id: String, size: AdSize){
        adview.loadAd(AdsManager.getAdRequestforBannar())
    }
}
