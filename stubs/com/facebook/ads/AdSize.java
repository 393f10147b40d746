// Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): see README.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
