// Stand-in for Audience Network's InterstitialAd (an ad service that can't run here): show() reports
// the ad displayed, then dismissed, later on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        AudienceNetworkAds.load(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener l = listener;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> l.onInterstitialDisplayed(this));
        // Dismissal is posted at once; Audience Network waits for the user.
        main.post(() -> l.onInterstitialDismissed(this));
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
