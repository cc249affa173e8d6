/*
 * Robolectric tests of start-up. The launcher intent opens SplashActivity, which sets up Audience
 * Network and raises openAdsCheck. After three seconds it lowers the flag, finishes and starts
 * MainActivity, whose buttons start the grid and downloads screens.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.common.R$style;
import com.soldeza.anonymous_wallpaper2023.AppHost;
import com.soldeza.anonymous_wallpaper2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainAfterThreeSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);
        AppHost.createProviders();
        long launched = SystemClock.uptimeMillis();
        Activity splash = AppHost.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        assertTrue(R$style.openAdsCheck);
        assertTrue(AudienceNetworkAds.initialized);

        // Idles until 1 ms before the 3000 ms mark, measured from just before launch, so nothing
        // has started yet. The next idle crosses the mark.
        AppHost.idle(launched + 2999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppHost.idle(3000);
        assertFalse(R$style.openAdsCheck);
        assertTrue(splash.isFinishing());
        assertTrue(AppHost.next(splash) instanceof MainActivity);
    }

    @Test
    public void homeOpensGridAndDownloads() {
        Activity main = AppHost.launch();
        main.findViewById(R.id.btn_wallpapers).performClick();
        // getNextStartedActivity consumes the intent, so the second check sees only the downloads
        // intent.
        assertEquals(ListWallpaperActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_downloads).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
