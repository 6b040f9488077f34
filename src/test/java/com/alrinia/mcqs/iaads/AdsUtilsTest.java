/*
 * Renders each list AdsUtils returns as a string, with numbers for items and B for BannerAds, to
 * check where the banners land.
 */
package com.alrinia.mcqs.iaads;

import static org.junit.Assert.assertEquals;

import com.alrinia.mcqs.extras.BannerAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(AppTestRunner.class)
public class AdsUtilsTest {

    @Test
    public void bannersGoAfterTheFirstItemAndEveryNthOfTheFirstNine() {
        // With -1, only the banner after item 1 appears.
        assertEquals("1B2345", placement(AdsUtils.addAdsToArrayList(items(5), -1, true)));
        // With false there is no banner after item 1; one follows every 3rd item up to 9, and none
        // follows 10–12.
        assertEquals("123B456B789B101112", placement(AdsUtils.addAdsToList(items(12), 3, false)));
        // With true and 1, item 1 gets the first-item banner plus its every-item one, hence two B
        // in a row.
        assertEquals("1BB2B3B", placement(AdsUtils.addAdsToList(items(3), 1, true)));
        assertEquals("", placement(AdsUtils.addAdsToArrayList(Collections.emptyList(), 2, true)));
    }

    private static List<Object> items(int n) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) list.add(i);
        return list;
    }

    private static String placement(List<Object> list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : list) sb.append(o instanceof BannerAds ? "B" : o.toString());
        return sb.toString();
    }
}
