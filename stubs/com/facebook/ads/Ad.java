// Stand-in for the ad SDK (not served here, and an ad service is not rebuilt): see README.
package com.facebook.ads;

/** An ad that loads for one placement id. */
public interface Ad {
}
