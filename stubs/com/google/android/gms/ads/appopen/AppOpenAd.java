// Stand-in for Google Mobile Ads' AppOpenAd (an ad service that can't run here): a placeholder ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class AppOpenAd {
    private FullScreenContentCallback callback;

    /**
     * Context, ad unit and request are ignored, and the result depends only on
     * MobileAds.failLoads.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        boolean fail = MobileAds.failLoads;
        AppOpenAd ad = new AppOpenAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad to show"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // With no activity to show over, the ad fails to show.
    public void show(Activity activity) {
        FullScreenContentCallback target = callback;
        Handler handler = new Handler(Looper.getMainLooper());
        if (target != null && activity == null) {
            handler.post(() -> target.onAdFailedToShowFullScreenContent(new AdError(4, "No activity to show over")));
        } else if (target != null) {
            // Shown and dismissed are both posted at once, whereas a real ad stays on screen until
            // the user closes it.
            handler.post(target::onAdShowedFullScreenContent);
            handler.post(target::onAdDismissedFullScreenContent);
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
