package com.soldeza.anonymous_wallpaper2023.ads;

/**
 * Called once the interstitial flow is over, to go on to the next step.
 */
public interface PassIntent {
    /**
     * Runs after the ad is dismissed, or right away when the ad fails to load.
     */
    void nextActivity();
}
