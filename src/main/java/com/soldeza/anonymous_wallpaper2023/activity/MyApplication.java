package com.soldeza.anonymous_wallpaper2023.activity;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Starts the Mobile Ads SDK once per process, before any activity loads ads. The completion
 * callback does nothing.
 */
public class MyApplication extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Construction alone is enough here, because no reference to the AppOpenManager is kept.
        new AppOpenManager(this);
    }
}
