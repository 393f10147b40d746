// Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): see README.
package com.facebook.ads;

/** Tells a listener that a load failed. */
public class AdError {
    AdError() {
    }
}
