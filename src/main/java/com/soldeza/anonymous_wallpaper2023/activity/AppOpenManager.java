/*
 * Loads an app open ad and shows it when the process comes back to the foreground. The constructor
 * registers this object for activity callbacks, which keep currentActivity pointing at the last
 * started or resumed activity, and for process lifecycle events, whose ON_START runs onStart.
 * fetchAd starts a load unless a fresh ad is held, and the load callback stores the ad with its
 * load time. onStart either shows the held ad over currentActivity, with
 * AppOpenAdFullScreenCallback handling dismissal, or starts a fetch.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * This is static, so AppOpenAdFullScreenCallback can set it and onStart refuses a second show
     * while one is on screen.
     */
    public static boolean isShowingAd = false;
    public final MyApplication myApplication;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Holds epoch milliseconds taken from Date. It is 0 until the first load succeeds.
     */
    public long loadTime = 0;
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void fetchAd() {
        // The early return keeps a fresh ad in place and stops repeated onStart calls from
        // starting new loads.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                myApplication,
                "" , request, loadCallback);
    }

    // A loaded ad is only used within four hours of loading.
    public final boolean isAdAvailable() {
        // 4 × 60 × 60 × 1000 = 14,400,000 ms. An ad exactly that old fails the strict less-than
        // check.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 4L * 60 * 60 * 1000;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This is cleared when any activity is destroyed, not only the one stored.
        currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // While openAdsCheck is true, onStart does nothing at all, not even a fetch.
        if (!com.facebook.common.R$style.openAdsCheck) {
            if (isShowingAd || !isAdAvailable()) {
                Log.d("AppOpenManager", "Can not show ad.");
                fetchAd();
            } else {
                Log.d("AppOpenManager", "Will show ad.");
                FullScreenContentCallback fullScreenContentCallback =
                        new AppOpenAdFullScreenCallback(this);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // The ad is shown over whichever activity last started or resumed.
                appOpenAd.show(currentActivity);
            }

            Log.d("AppOpenManager", "onStart");
        }
    }
}
