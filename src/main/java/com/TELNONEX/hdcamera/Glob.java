package com.TELNONEX.hdcamera;

public class Glob {
    // The store link; the package name is appended to it.
    public static String appLink = "http://play.google.com/store/apps/details?id=";
}
