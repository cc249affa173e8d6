/*
 * Gives screens storage-permission checks and Audience Network ads. The storage permission is
 * picked by SDK level, and both the check and the request use that same permission. An
 * interstitial is loaded and shown in one step, and a PassIntent resumes navigation once the ad is
 * dismissed or fails to load. Callers must therefore put their next step inside nextActivity, not
 * after the call. A native banner is drawn by creating and binding a single
 * RecycleviewAdpterForDown row and placing that row's view into a given container.
 */
package com.soldeza.anonymous_wallpaper2023.ads;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.soldeza.anonymous_wallpaper2023.adpter.RecycleviewAdpterForDown;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Base of every screen after the splash: the Audience Network interstitial and native banner, and
 * the storage permission.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The storage permission for this Android version, as DownloadActivity.setPermission splits it.
     */
    private static String storagePermission() {
        // API 33 (TIRAMISU) and above gets READ_MEDIA_IMAGES and lower levels get
        // WRITE_EXTERNAL_STORAGE. For example, SDK 30 asks for the write permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public void askForPermission() {
        // The answer arrives in onRequestPermissionsResult with request code 1, so an override
        // handling it must match on 1.
        ActivityCompat.requestPermissions(this, new String[]{storagePermission()}, 1);
    }

    public void showInterAd(PassIntent passIntent) {
        loadInterstitialFbAd(this, passIntent);
    }

    /**
     * Takes the same path as showInterAd at every SDK level.
     */
    public void showInterAdForBelowR(PassIntent passIntent) {
        loadInterstitialFbAd(this, passIntent);
    }

    /**
     * Loads an interstitial and shows it as soon as it loads; the next step runs once it is
     * dismissed, or at once when it fails to load.
     */
    public void loadInterstitialFbAd(Activity activity, PassIntent passIntent) {
        // A new ad object is made on each call, so every call sends its own load request and no
        // loaded ad is kept between calls.
        InterstitialAd interstitialAd = new InterstitialAd(activity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is destroyed before the next step runs, and that step runs only after the
                // user closes the ad.
                interstitialAd.destroy();
                passIntent.nextActivity();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load failure still continues to the next step, so navigation does not wait on
                // a failed ad.
                passIntent.nextActivity();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad shows as soon as it loads, so the user waits for the load before seeing
                // the ad and then the next screen.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Loads a native banner and, once loaded, shows it in the container as the wallpaper grid shows
     * its ad rows.
     */
    public void loadFBNativeBanner(RelativeLayout container) {
        // Each call makes a new banner request. Until it loads, and on error, the container keeps
        // whatever it already held.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A one-item adapter is built only to reuse its row layout and binding, so the
                // banner looks like the ad rows in the grid.
                RecycleviewAdpterForDown adapter = new RecycleviewAdpterForDown(BaseActivity.this, new ArrayList<>(Collections.singletonList(nativeBannerAd)), null);
                // Using position 0's view type makes the created holder match the row that
                // onBindViewHolder binds next.
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(container, adapter.getItemViewType(0));
                adapter.onBindViewHolder(holder, 0);
                // Clearing first means a second load replaces the banner instead of stacking
                // another copy.
                container.removeAllViews();
                container.addView(holder.itemView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
