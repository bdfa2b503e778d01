// Stand-in for the Appodeal ad SDK (not the real SDK): every interstitial fills at once, no network.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    private static boolean initialized;

    /** The callbacks last set, kept so that a tap on the shown ad can be played. */
    public static InterstitialCallbacks interstitialCallbacks;

    public static void disableNetwork(Context context, String network) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialLoaded(false);
                }
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean isLoaded(int adTypes) {
        return initialized;
    }

    public static boolean show(Activity activity, int adTypes) {
        interstitialCallbacks.onInterstitialShown();
        return true;
    }
}
