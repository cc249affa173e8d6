// Stand-in for Google Mobile Ads' AdLoader (an ad service that can't run here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    /**
     * The request is ignored; the result depends only on MobileAds.failLoads read at call time. If
     * that load fails and no AdListener is set, nothing is reported.
     */
    public void loadAd(AdRequest request) {
        boolean fail = MobileAds.failLoads;
        NativeAd ad = new NativeAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail && adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No ad to show"));
            } else if (!fail && nativeListener != null) {
                nativeListener.onNativeAdLoaded(ad);
            }
        });
    }

    public static final class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
