// Stand-in for the Google Mobile Ads SDK (not the real SDK): every rewarded video fills at once, no network.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
