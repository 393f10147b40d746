// Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): see README.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries the listener of one load. With no ad server here, the load answers on the main thread:
 * onError when the placement id is empty, as every id is until one is stored, else onAdLoaded.
 */
public class LoadAdConfig<L extends AdListener> {
    private L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    void answer(final Ad ad, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(ad, new AdError());
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
