// Stand-in for the Fyber ad SDK (not the real SDK): it requests nothing.
package com.fyber.requesters;

import android.content.Context;

public class InterstitialRequester {

    public static InterstitialRequester create(RequestCallback callback) {
        return new InterstitialRequester();
    }

    public void request(Context context) {
    }
}
