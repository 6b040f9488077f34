/*
 * Builds list contents for ad-mixed views by copying the items and inserting BannerAds markers at
 * set positions; both insert helpers share the same logic and differ only in declared return type.
 * Also supplies fixed keyword arrays and a fresh ad request builder.
 */
package com.alrinia.mcqs.iaads

import com.google.android.gms.ads.AdRequest
import com.alrinia.mcqs.extras.BannerAds

class AdsUtils {


    companion object {

        // Inserts a banner after the first item when justOneAd is set, and after every
        // afterEvery-th item among the first nine.
        @JvmStatic
        fun addAdsToArrayList(items: List<Any>, afterEvery: Int = -1, justOneAd: Boolean): ArrayList<Any> {
            // i is the 1-based position of the item just added.
            var i = 1
            val arrayList = ArrayList<Any>()
            for (item in items) {
                arrayList.add(item)
                if (justOneAd && i == 1) {
                    arrayList.add(BannerAds())

                }
                // Example: afterEvery 3 over 12 items puts banners after items 3, 6 and 9 only;
                // afterEvery below 1 (default -1) turns this off, and with justOneAd and
                // afterEvery 1 item 1 gets two banners.
                if (afterEvery >= 1 && i <= 9) {
                    if (i % afterEvery == 0)
                        arrayList.add(BannerAds())
                }
                i++
            }


            return arrayList
        }

        /**
         * Same insertion as addAdsToArrayList, but typed as List.
         */
        @JvmStatic
        fun addAdsToList(items: List<Any>, afterEvery: Int = -1, justOneAd: Boolean): List<Any> {
            var i = 1
            val arrayList = ArrayList<Any>()
            for (item in items) {
                arrayList.add(item)
                if (justOneAd && i == 1) {
                    arrayList.add(BannerAds())
                }
                if (afterEvery >= 1 && i <= 9) {
                    if (i % afterEvery == 0)
                        arrayList.add(BannerAds())
                }
                i++
            }

            return arrayList
        }


        fun getIntersKeywords(): Array<String> {
            return arrayOf("streaming", "stream", "message", "shopping", "shop", "fashion", "game", "perfume", "advantures")
        }

        fun getBannerKeywords(): Array<String> {
            return arrayOf("fashion", "game", "shopping", "streaming", "game", "toys", "book", "novel", "dictionary")
        }

        fun getAdsBuilder(keywords: Array<String>): AdRequest.Builder {

            return AdRequest.Builder()

        }


    }


}
