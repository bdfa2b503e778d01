// Stand-in for the AppLovin ad SDK (not the real SDK): every ad fills at once, no network.
package com.applovin.adview;

import android.content.Context;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Context context) {
        return true;
    }
}
