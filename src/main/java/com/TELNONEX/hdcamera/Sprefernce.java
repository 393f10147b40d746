/*
 * Stores and reads four ad placement ids in the app's private SharedPreferences file, which is
 * named after the package. Each getter falls back to its default when its key was never written.
 */
package com.TELNONEX.hdcamera;

import android.content.Context;
import android.content.SharedPreferences;

public class Sprefernce {
    SharedPreferences prefs;

    public Sprefernce(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getFbbanner() {
        return prefs.getString("fb_banner", "");
    }

    public void setFbbanner(String value) {
        // apply writes to disk asynchronously, but it updates the in-memory copy at once, so a
        // getter called right afterwards already sees the new value.
        prefs.edit().putString("fb_banner", value).apply();
    }

    public String getFbinterstitial() {
        return prefs.getString("fb_inters", "");
    }

    public void setFbinterstitial(String value) {
        prefs.edit().putString("fb_inters", value).apply();
    }
    public String getFbinterstitial_2() {
        return prefs.getString("fb_inters2", "");
    }

    public void setFbinterstitial_2(String value) {
        prefs.edit().putString("fb_inters2", value).apply();
    }
    public String getFbnative() {
        return prefs.getString("fb_native", "");
    }

    public void setFbnative(String value) {
        prefs.edit().putString("fb_native", value).apply();
    }
}
