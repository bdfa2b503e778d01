// Stand-in for the AppLovin ad SDK (not the real SDK): every ad fills at once, no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static void initializeSdk(Context context) {
    }
}
