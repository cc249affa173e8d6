/*
 * Shows a swipeable gallery of wallpaper images whose asset file names arrive in the launching
 * intent, and lets the user save, share or apply the image on screen. onCreate reads the name list
 * and start index, builds the ViewPager, and keeps the shared position field equal to the selected
 * page, so every button reads list.get(position) to find its asset. Download copies the asset into
 * a folder under public Downloads, share only proceeds once that copy exists, and set decodes the
 * asset into the system wallpaper. Download and set run inside a PassIntent callback handed to the
 * inherited interstitial loader, and a banner ad fills a layout slot once it loads.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.clans.fab.FloatingActionButton;
import com.soldeza.anonymous_wallpaper2023.R;
import com.soldeza.anonymous_wallpaper2023.adpter.MyPagerAdapter;
import com.soldeza.anonymous_wallpaper2023.ads.BaseActivity;
import com.soldeza.anonymous_wallpaper2023.ads.PassIntent;
import com.soldeza.anonymous_wallpaper2023.utils.Glob;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SetWallpaperActivity
        extends BaseActivity {
    /**
     * Holds this activity so the anonymous listeners and callbacks can pass it as a Context
     * without qualifying this.
     */
    public SetWallpaperActivity context;
    public FloatingActionButton fabDownload;
    public FloatingActionButton fabSet;
    public FloatingActionButton fabShare;
    /**
     * Folder path under public Downloads, rebuilt on each download; path1 is that folder plus the
     * wall subdirectory.
     */
    public String path;
    public String path1;
    public ViewPager viewPager;
    /**
     * Absolute path of the last downloaded or shared file; the share branch rebuilds it from the
     * current position before checking that it exists.
     */
    public String shareValue = "";

    public ImageView backact;
    public AdView adViewfb;


    /**
     * Returns true when mobile or Wi-Fi is connected or connecting, and false for every other mix
     * of states, since both later returns give false. For example mobile DISCONNECTED with Wi-Fi
     * CONNECTING gives true, and both UNKNOWN gives false. Only these two network types are
     * checked, not whether traffic actually flows.
     */
    public final boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a network of a given type has no info for it, which counts as unknown.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobileState = mobile != null ? mobile.getState() : NetworkInfo.State.UNKNOWN;
        NetworkInfo.State wifiState = wifi != null ? wifi.getState() : NetworkInfo.State.UNKNOWN;
        if (((NetworkInfo.State.CONNECTED == mobileState) || (NetworkInfo.State.CONNECTING == mobileState)) || (NetworkInfo.State.CONNECTING == wifiState) || (NetworkInfo.State.CONNECTED == wifiState)) {
            return true;
        }
        if ((NetworkInfo.State.DISCONNECTED == mobileState) || (NetworkInfo.State.DISCONNECTED == wifiState)) {
            return false;
        }
        return false;
    }

    /**
     * Asset file names, one per page; replaced in onCreate by the intent's list and indexed by
     * position in every button action.
     */
    public ArrayList<String> list = new ArrayList<String>();
    /**
     * Index of the page on screen, kept in step by onPageSelected so the buttons act on the
     * visible image.
     */
    public int position = 0;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onCreate(final Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_set_wallpaper);
        context = this;
        viewPager = findViewById(R.id.rl_image);
        backact = findViewById(R.id.backact);

        // If the intent has no "arrayList" extra, list becomes null and the adapter and list.get
        // calls below would fail.
        list = (ArrayList<String>) getIntent().getSerializableExtra("arrayList");
        // Start page from the intent, 0 when the extra is absent; it is applied only after the
        // adapter is set.
        position = getIntent().getIntExtra("position", 0);


        backact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the activity returns to whichever screen started it.
                finish();
            }
        });




        // The adapter gets the same list object, so pages and button actions index the same names.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(SetWallpaperActivity.this, list);

        viewPager.setAdapter(myPagerAdapter);
        // false jumps straight to the start page without a scroll animation; it must follow
        // setAdapter because the pager has no pages to select before that.
        viewPager.setCurrentItem(position, false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the qualified name is needed to store the
                // new index.
                SetWallpaperActivity.this.position= position;

                // Each page change asks the inherited loader for an interstitial; the empty
                // callback means nothing follows it.
                loadInterstitialFbAd(SetWallpaperActivity.this, new PassIntent() {
                    @Override
                    public void nextActivity() {

                    }
                });

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        fabDownload = findViewById(R.id.fabDownload);
        fabShare = findViewById(R.id.fabShare);
        fabSet = findViewById(R.id.fabSet);
        // All three buttons get the same listener code, and each picks its branch by comparing the
        // clicked view with the buttons: a tap on fabDownload reaches the download branch, fabSet
        // the final else, and fabShare the first branch.
        fabDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == fabShare) {
                    if (isInternetOn()) {

                        String s = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();

                        // For an asset named a.jpg this gives <Downloads>/Anonymous
                        // Wallpaper/a.jpg, the same place the download branch writes to.
                        shareValue = s + "/Anonymous Wallpaper/" + list.get(position);
                        if (new File(shareValue).exists()) {
                            // Only a file that already exists is handed to the media scanner, with
                            // Glob.SharedListener as the callback for when the scan finishes.
                            MediaScannerConnection.scanFile(context, new String[]{shareValue}, null, new Glob.SharedListener(context));

                        } else {
                            Toast.makeText(context, " Please Download First !", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (view == fabDownload) {

                    // With no connection only the toast below appears and no file is written.
                    if (isInternetOn()) {
                        // The copy runs inside the callback handed to the inherited ad loader
                        // rather than directly in the click handler.
                        loadInterstitialFbAd(context, new PassIntent() {
                            @Override
                            public void nextActivity() {
                                // position is read when the callback runs, so a page change before
                                // then selects the newer name.
                                String str = list.get(position);
                                try {
                                    // Ends in a separator, so appending wall gives .../Anonymous
                                    // Wallpaper/wall and new File(path, str) lands directly in the
                                    // Anonymous Wallpaper folder.
                                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Anonymous Wallpaper/";
                                    path1 = path + "wall";
                                    File dir1 = new File(path1);
                                    if (!dir1.exists()) {
                                        // mkdirs also creates the missing Anonymous Wallpaper
                                        // parent, which the FileOutputStream below needs because
                                        // the file goes into path, not into the wall subfolder.
                                        dir1.mkdirs();
                                    }
                                    // The asset name doubles as the file name, so downloading the
                                    // same page again overwrites the earlier copy.
                                    File file = new File(path, str);
                                    FileOutputStream fos = new FileOutputStream(file);
                                    BufferedInputStream is = new BufferedInputStream(getAssets().open(str));
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    // Copies one byte at a time into memory until read returns -1
                                    // at end of stream, so the whole image sits in bos before a
                                    // single write to the file.
                                    while (true) {
                                        int read = is.read();
                                        if (read == -1) {
                                            break;
                                        }
                                        bos.write(read);
                                    }
                                    // The buffered bytes go out in one write, and flush and close
                                    // finish the file before its readable flag is changed.
                                    fos.write(bos.toByteArray());
                                    fos.flush();
                                    fos.close();
                                    is.close();
                                    // false as the second argument makes the file readable by
                                    // every user, not just the owner.
                                    file.setReadable(true, false);
                                    Toast.makeText(context,"Download Successfully",Toast.LENGTH_SHORT).show();
                                    // Records the saved file so a later share finds the same path.
                                    shareValue = file.getAbsolutePath();
                                } catch (Exception e) {
                                    Toast.makeText(context, "error", Toast.LENGTH_LONG).show();
                                }
                        }


                        });

                    } else {
                        Toast.makeText(context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Setting the wallpaper has no internet check, unlike share and download.
                    loadInterstitialFbAd(context, new PassIntent() {
                        @Override
                        public void nextActivity() {
                            String name = list.get(position);

                            Bitmap bitmap1;
                            try {
                                // The asset is opened by the page's name and decoded at full size.
                                InputStream ims = context.getAssets().open(name);

                                bitmap1 = BitmapFactory.decodeStream(ims);
                                ims.close();
                            } catch (Exception e) {
                                // On a missing or undecodable asset the bitmap stays null and is
                                // still passed to setBitmap.
                                bitmap1 = null;
                            }
                            // The manager is taken from the application context, while the toasts
                            // use the activity.
                            WallpaperManager wmm = WallpaperManager.getInstance(getApplicationContext());
                            try {
                                // Applies the image as the system wallpaper; only an IOException
                                // from this call shows the Error toast.
                                wmm.setBitmap(bitmap1);
                                Toast.makeText(context, "wall set success!", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                }
            }
        });


        // Same dispatch as the fabDownload listener; attached to fabSet, a tap reaches the
        // wallpaper branch at the end.
        fabSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == fabShare) {
                    if (isInternetOn()) {

                        String s = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();

                        shareValue = s + "/Anonymous Wallpaper/" + list.get(position);
                        if (new File(shareValue).exists()) {
                            MediaScannerConnection.scanFile(context, new String[]{shareValue}, null, new Glob.SharedListener(context));

                        } else {
                            Toast.makeText(context, " Please Download First !", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (view == fabDownload) {

                    if (isInternetOn()) {
                        loadInterstitialFbAd(context, new PassIntent() {
                            @Override
                            public void nextActivity() {
                                String str = list.get(position);
                                try {
                                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Anonymous Wallpaper/";
                                    path1 = path + "wall";
                                    File dir1 = new File(path1);
                                    if (!dir1.exists()) {
                                        dir1.mkdirs();
                                    }
                                    File file = new File(path, str);
                                    FileOutputStream fos = new FileOutputStream(file);
                                    BufferedInputStream is = new BufferedInputStream(getAssets().open(str));
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    while (true) {
                                        int read = is.read();
                                        if (read == -1) {
                                            break;
                                        }
                                        bos.write(read);
                                    }
                                    fos.write(bos.toByteArray());
                                    fos.flush();
                                    fos.close();
                                    is.close();
                                    file.setReadable(true, false);
                                    Toast.makeText(context,"Download Successfully",Toast.LENGTH_SHORT).show();
                                    shareValue = file.getAbsolutePath();
                                } catch (Exception e) {
                                    Toast.makeText(context, "error", Toast.LENGTH_LONG).show();
                                }
                            }


                        });

                    } else {
                        Toast.makeText(context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadInterstitialFbAd(context, new PassIntent() {
                        @Override
                        public void nextActivity() {
                            String name = list.get(position);

                            Bitmap bitmap1;
                            try {
                                InputStream ims = context.getAssets().open(name);

                                bitmap1 = BitmapFactory.decodeStream(ims);
                                ims.close();
                            } catch (Exception e) {
                                bitmap1 = null;
                            }
                            WallpaperManager wmm = WallpaperManager.getInstance(getApplicationContext());
                            try {
                                wmm.setBitmap(bitmap1);
                                Toast.makeText(context, "wall set success!", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                }
            }
        });


        // Same dispatch again; attached to fabShare, a tap reaches the first branch, which only
        // shares a copy saved by an earlier download of this page.
        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == fabShare) {
                    if (isInternetOn()) {

                        String s = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();

                        shareValue = s + "/Anonymous Wallpaper/" + list.get(position);
                        if (new File(shareValue).exists()) {
                            MediaScannerConnection.scanFile(context, new String[]{shareValue}, null, new Glob.SharedListener(context));

                        } else {
                            Toast.makeText(context, " Please Download First !", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else if (view == fabDownload) {

                    if (isInternetOn()) {
                        loadInterstitialFbAd(context, new PassIntent() {
                            @Override
                        public void nextActivity() {
                                String str = list.get(position);
                                try {
                                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Anonymous Wallpaper/";
                                    path1 = path + "wall";
                                    File dir1 = new File(path1);
                                    if (!dir1.exists()) {
                                        dir1.mkdirs();
                                    }
                                    File file = new File(path, str);
                                    FileOutputStream fos = new FileOutputStream(file);
                                    BufferedInputStream is = new BufferedInputStream(getAssets().open(str));
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    while (true) {
                                        int read = is.read();
                                        if (read == -1) {
                                            break;
                                        }
                                        bos.write(read);
                                    }
                                    fos.write(bos.toByteArray());
                                    fos.flush();
                                    fos.close();
                                    is.close();
                                    file.setReadable(true, false);
                                    Toast.makeText(context,"Download Successfully",Toast.LENGTH_SHORT).show();
                                    shareValue = file.getAbsolutePath();
                                } catch (Exception e) {
                                    Toast.makeText(context, "error", Toast.LENGTH_LONG).show();
                                }
                            }


                        });

                    } else {
                        Toast.makeText(context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadInterstitialFbAd(context, new PassIntent() {
                        @Override
                        public void nextActivity() {
                            String name = list.get(position);

                            Bitmap bitmap1;
                            try {
                                InputStream ims = context.getAssets().open(name);

                                bitmap1 = BitmapFactory.decodeStream(ims);
                                ims.close();
                            } catch (Exception e) {
                                bitmap1 = null;
                            }
                            WallpaperManager wmm = WallpaperManager.getInstance(getApplicationContext());
                            try {
                                wmm.setBitmap(bitmap1);
                                Toast.makeText(context, "wall set success!", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                }
            }
        });


        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on the activity context on every tap of the info view.
                final Dialog dialog = new Dialog(SetWallpaperActivity.this.context);
                // The feature must be requested before setContentView, or the call throws.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // FLAG_FULLSCREEN is passed as the flags, with FLAG_LAYOUT_IN_SCREEN as the mask.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                dialog.setContentView(R.layout.info_dialog);
                // Back press can close it as well as btn_cancel.
                dialog.setCancelable(true);
                // A transparent window background leaves only the info_dialog layout's own drawing
                // visible, centered on screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });


        RelativeLayout linearLayoutssad = findViewById(R.id.linearLayoutssad);
        Log.e("uv_ads","loadFBBanner: " );
        // Clearing the slot first keeps at most one banner in it.
        linearLayoutssad.removeAllViews();
        // Banner with a fixed 50 dp height, built with the placement ID string.
        adViewfb = new AdView(this, "2585920758222485_2585922671555627", AdSize.BANNER_HEIGHT_50 );
        adViewfb.loadAd(adViewfb.buildLoadAdConfig().withAdListener(new AdListener(){
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("uv_ads","loadFBBanner onError: " );
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("uv_ads","loadFBBanner onAdLoaded: " );
                // The view is added only after a successful load, so on error the slot stays empty
                // and only a log line is written.
                linearLayoutssad.addView(adViewfb);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        }).build());

    }


    @Override
    public final void onDestroy() {
        // Releases the banner view created at the end of onCreate before the activity goes away.
        adViewfb.destroy();
        super.onDestroy();
    }
}
