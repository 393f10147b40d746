// Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): see README.
package com.facebook.ads;

/** The callbacks that every ad's listener has. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
