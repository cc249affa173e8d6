// Stand-in for Audience Network's NativeAdBase (an ad service that can't run here): placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private boolean loaded;
    private final List<View> clickViews = new ArrayList<>();

    protected NativeAdBase(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    /**
     * The outcome comes from AudienceNetworkAds.failLoads, not from any served ad.
     */
    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        AudienceNetworkAds.load(this, listener, () -> loaded = true);
    }

    public String getAdvertiserName() {
        // These texts are fixed. A real ad returns the text of whatever was served.
        return loaded ? "Ad" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Placeholder ad" : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> views) {
        unregisterView();
        for (View v : views) {
            v.setOnClickListener(clicked -> listener.onAdClicked(this));
            clickViews.add(v);
        }
    }

    public void unregisterView() {
        for (View v : clickViews) {
            v.setOnClickListener(null);
        }
        clickViews.clear();
    }
}
