// Stand-in for Google Mobile Ads' NativeAd (an ad service that can't run here): a placeholder ad.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class NativeAd {
    private final MediaContent mediaContent = new MediaContent();

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static final class MediaContent {
        public final Drawable mainImage = new ColorDrawable(Color.GRAY);
    }
}
