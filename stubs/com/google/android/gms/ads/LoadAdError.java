// Stand-in for Google Mobile Ads' LoadAdError (an ad service that can't run here).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
