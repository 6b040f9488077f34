/*
 * Holds a list row's banner ad view and loads it on request using the banner ad request from
 * AdsManager.
 */
package com.alrinia.mcqs.learnmode

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.alrinia.mcqs.R
import com.alrinia.mcqs.iaads.AdsManager

class AdsViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    val adView: AdView = v.findViewById(R.id.a_rec_banner)


    fun loadAd() {
        adView.loadAd(AdsManager.getAdRequestforBannar())
    }
}
