/*
 * Shows a splash layout for 3000 ms while initializing the ad library, then opens MainActivity and
 * finishes itself. The static openAdsCheck flag is set true on entry and false just before
 * MainActivity starts.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.common.R$style;
import com.soldeza.anonymous_wallpaper2023.R;

public class SplashActivity extends AppCompatActivity {
    public Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        R$style.openAdsCheck = true;

        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);



        // finish after startActivity drops the splash from the back stack, so Back from
        // MainActivity does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                R$style.openAdsCheck = false;

                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();

            }
        }, 3000);
    }

    // Leaving the splash early drops the pending start, so MainActivity doesn't open after it.
    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
