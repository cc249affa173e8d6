package com.facebook.common;

/**
 * Holds the one flag that the splash screen and the app-open ad manager share.
 */
public class R$style {
    /**
     * Raised by SplashActivity while the splash shows, so AppOpenManager shows no app-open ad over
     * it.
     */
    public static boolean openAdsCheck;
}
