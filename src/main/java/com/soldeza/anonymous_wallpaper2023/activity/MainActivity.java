/*
 * Inflates the home layout and wires two buttons. Each button starts another screen on top of this
 * one without finishing it, so Back returns here.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import android.content.Intent;
import android.os.Bundle;

import com.soldeza.anonymous_wallpaper2023.R;
import com.soldeza.anonymous_wallpaper2023.ads.BaseActivity;

/**
 * Home screen: opens the wallpaper grid and the downloaded wallpapers.
 */
public class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViewById, or both button lookups return null and the
        // listener calls throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_wallpapers).setOnClickListener(view -> startActivity(new Intent(this, ListWallpaperActivity.class)));
        findViewById(R.id.btn_downloads).setOnClickListener(view -> startActivity(new Intent(this, DownloadActivity.class)));
    }
}
