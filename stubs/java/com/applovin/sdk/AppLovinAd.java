// Stand-in for the AppLovin ad SDK (not the real SDK): every ad fills at once, no network.
package com.applovin.sdk;

public interface AppLovinAd {
}
