// Stand-in for Google Mobile Ads' AdListener (an ad service that can't run here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
