// Stand-in for AdMob's RewardItem: never handed out.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
