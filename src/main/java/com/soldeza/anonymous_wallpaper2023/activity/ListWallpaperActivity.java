/*
 * Shows the images bundled under the "wall" assets folder in a three-column grid, with native ad
 * slots mixed in. onCreate reads the asset paths twice. gridList feeds the adapter and gets
 * Integer placeholders inserted. mainList stays free of ads and is later handed to the full-screen
 * viewer. A Facebook native banner is requested after the grid is built; if it fails, an AdMob
 * native ad is requested instead, and whichever loads fills every placeholder. Tapping an image
 * passes a ListWallpaperActivityLambda1 to a BaseActivity interstitial helper once permission is
 * granted.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.soldeza.anonymous_wallpaper2023.R;
import com.soldeza.anonymous_wallpaper2023.adpter.RecycleviewAdpterForDown;
import com.soldeza.anonymous_wallpaper2023.ads.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ListWallpaperActivity extends BaseActivity {

    public ListWallpaperActivity context;
    public RecyclerView recyclerView;
    /**
     * Static, so it outlives this activity; it is cleared on every way out and reassigned in
     * onCreate.
     */
    public static ArrayList<Object> gridList = new ArrayList<>();

    public RecycleviewAdpterForDown adpter;

    public ArrayList<String> mainList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        gridList.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallpaper);
        context = ListWallpaperActivity.this;

        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.backact).setOnClickListener(view -> {
            gridList.clear();
            finish();
        });
        // This copy gets ad placeholders spliced in below; mainList keeps the plain order that the
        // viewer's position index refers to.
        gridList = listAssetFiles(getApplicationContext(), "wall");

        mainList = listAssetFiles(getApplicationContext(), "wall");

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        adpter = new RecycleviewAdpterForDown(ListWallpaperActivity.this, gridList, (context1, path) -> {
            // Without permission nothing opens; the user is asked instead and must tap again.
            if (checkPermission()) {
                // Android 13 (TIRAMISU) and above use a different interstitial path from older
                // versions; both get the same callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    showInterAd(new ListWallpaperActivityLambda1(ListWallpaperActivity.this, path));
                } else {
                    showInterAdForBelowR(new ListWallpaperActivityLambda1(ListWallpaperActivity.this, path));
                }
            } else {
                askForPermission();
            }
        });

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types 1, 2 and 4 span all three columns, so they sit on a row of their own;
                // every other type fills one cell.
                switch (adpter.getItemViewType(position)) {
                    case 1:
                    case 2:
                    case 4:

                        return 3;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adpter);

        int number = 12;
        Log.e("uvssss", "updateUi: ");
        // Reserve a placeholder slot for an ad every 12 items
        for (int i = 0; i < gridList.size(); i++) {
            // Starting at 12 puts a placeholder at index 0, and after that one after every 12
            // images. The loop reads the growing size, so slots land at 0, 13, 26, and so on.
            if (number == 12) {
                number = -1;
                gridList.add(i, 0);
            }
            number++;
        }

        loadFBNativeBanner(ListWallpaperActivity.this);
    }

    /**
     * Returns "path/name" for each entry in the asset folder. If listing throws IOException, the
     * paths gathered so far are returned, which is an empty list when list() itself failed.
     */
    private static ArrayList listAssetFiles(Context context, String path) {
        ArrayList<Object> pathList = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        String[] files = null;


        try {
            files = assetManager.list(path);
            for (String str : files) {
                pathList.add(path + File.separator + str);
                Log.e("pathList item", path + File.separator + str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return pathList;
    }

    private void loadFBNativeBanner(Activity activity) {
        Log.e("uv_ads", "loadFBNativeBanner: ");
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed Facebook request falls back to AdMob, which fills the placeholders the
                // same way.
                loadNativeBanner(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the one requested here.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // All placeholders receive the same ad instance, and the whole adapter is redrawn
                // because several positions change at once.
                for (int item = 0; item < gridList.size(); item++) {
                    if (gridList.get(item) instanceof Integer) {
                      gridList.set(item, nativeBannerAd);
                    }
                }
                adpter.notifyDataSetChanged();


            }

            @Override
            public void onAdClicked(Ad ad) {


            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Nativeunit impression is logged
            }
        };

// load the ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    private void loadNativeBanner(Activity activity) {
        Log.e("uv_ads", "loadNativeBanner: ");
        String adUnitId = "";
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        builder.forNativeAd(nativeAd -> {

            // This has the same effect as the Facebook path: each Integer slot becomes this one
            // native ad.
            for (int item = 0; item < gridList.size(); item++) {
                if (gridList.get(item) instanceof Integer) {
                    gridList.set(item, nativeAd);
                }
            }
            adpter.notifyDataSetChanged();


        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).build();


        adLoader.loadAd(new AdRequest.Builder().build());
    }


}
