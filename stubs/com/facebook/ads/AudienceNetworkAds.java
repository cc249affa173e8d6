// Stand-in for Audience Network's AudienceNetworkAds (an ad service that can't run here): loads
// succeed, posted to the main thread; while a test sets failLoads they report an error instead.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    public static boolean initialized;
    public static boolean failLoads;

    public static void initialize(Context context) {
        initialized = true;
    }

    static void load(Ad ad, AdListener listener, Runnable onLoaded) {
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.onError(ad, new AdError(1001, "No fill"));
            } else {
                onLoaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
