// Stand-in for the AppLovin ad SDK (not the real SDK): every ad fills at once, no network.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinIncentivizedInterstitial {

    private final AppLovinAd ad = new AppLovinAd() {
    };
    private boolean ready;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        // Unlike the SDK's network load, this calls adReceived at once, before preload returns.
        ready = true;
        if (listener != null) {
            listener.adReceived(ad);
        }
    }

    public boolean isAdReadyToDisplay() {
        return ready;
    }

    public void show(Context context, Object rewardListener, Object playbackListener, AppLovinAdDisplayListener displayListener) {
        ready = false;
        displayListener.adDisplayed(ad);
        displayListener.adHidden(ad);
    }
}
