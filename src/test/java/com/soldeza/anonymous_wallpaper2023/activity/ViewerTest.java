/*
 * Robolectric tests of the wallpaper viewer, reached the way a user gets there: launch the app,
 * open the grid, tap the grid's adapter position 3. The two nested shadows replace
 * MediaScannerConnection.scanFile and WallpaperManager.setBitmap, so the viewer's save and set
 * paths finish inside the test. The tests share the file path `saved` and the static
 * `Wallpapers.wallpaper`. Each test opens a fresh viewer and then checks one of four things:
 * paging with the banner and info dialog, download then share, refusal without a network, or
 * setting the wallpaper.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.soldeza.anonymous_wallpaper2023.AppHost;
import com.soldeza.anonymous_wallpaper2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Registers both nested shadows for every test in this class, so each call the viewer makes to
 * these two platform classes lands in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ViewerTest.MediaScanner.class, ViewerTest.Wallpapers.class})
public class ViewerTest {

    /** The host's media scanner: reports each scanned file back, as Android's does. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    /**
     * The host's wallpaper service: keeps the bitmap set. Robolectric 4.18.1's own shadow of
     * WallpaperManager needs a class that SDK 35 lacks.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Holds the last bitmap passed to setBitmap, so a test can inspect what the viewer
         * decoded.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = bitmap;
            // WallpaperManager returns the new wallpaper's id here, or 0 on failure, so a nonzero
            // value reads as a successful set.
            return 1;
        }
    }

    // The copy a download is expected to write: the asset name wall/wall_03.png placed under
    // Downloads/Anonymous Wallpaper. Opening at grid position 3 selects this wallpaper.
    private final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Anonymous Wallpaper/wall/wall_03.png");

    /** Opens the viewer from the grid's third wallpaper, as the user does. */
    private static SetWallpaperActivity openViewer() {
        // Granted first because a tap without READ_MEDIA_IMAGES starts a permission request
        // instead of the viewer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity main = AppHost.launch();
        main.findViewById(R.id.btn_wallpapers).performClick();
        ListWallpaperActivity grid = (ListWallpaperActivity) AppHost.next(main);
        // Lets the grid's posted main-thread work run before the view holder at position 3 is
        // looked up.
        AppHost.idle(0);
        // Position 0 is an ad slot, so adapter position 3 is wallpaper index 2. Trace: positions
        // 1, 2, 3 map to indexes 0, 1, 2. Index 2 is wall_03.
        grid.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The viewer starts only after the interstitial shown on the tap has run its posted
        // callbacks, so this idle must come before next().
        AppHost.idle(0);
        return (SetWallpaperActivity) AppHost.next(grid);
    }

    /** Sets each network's state; null is a device without that network. */
    private static void network(NetworkInfo.State mobile, NetworkInfo.State wifi) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null leaves the device without a mobile network. Otherwise each network is
        // reported available, with the given connection state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile == null ? null : ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so toasts, dialogs and activity starts posted by the handler exist
        // before the caller asserts.
        AppHost.idle(0);
    }

    @Test
    public void viewerPagesWallpapersWithBannerAndInfo() {
        SetWallpaperActivity viewer = openViewer();
        ViewPager pager = viewer.findViewById(R.id.rl_image);
        // 13 pages, one per wallpaper, the same count as the grid's list. The current item 2 comes
        // from grid position 3.
        assertEquals(13, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(5);
        AppHost.idle(0);
        // The viewer's own position field must follow a page change made on the pager.
        assertEquals(5, viewer.position);
        RelativeLayout banner = viewer.findViewById(R.id.linearLayoutssad);
        // The banner container's first child is the Audience Network AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        click(viewer, R.id.info);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadCopiesWallpaperThenShareSendsIt() throws Exception {
        SetWallpaperActivity viewer = openViewer();
        network(null, NetworkInfo.State.CONNECTED);
        click(viewer, R.id.fabShare);
        // With wifi connected, share still refuses until the wallpaper has been downloaded.
        assertEquals(" Please Download First !", ShadowToast.getTextOfLatestToast());

        click(viewer, R.id.fabDownload);
        assertEquals("Download Successfully", ShadowToast.getTextOfLatestToast());
        try (java.io.InputStream asset = viewer.getAssets().open("wall/wall_03.png")) {
            // The saved file must match the packaged asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }

        click(viewer, R.id.fabShare);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutNetworkNothingIsSavedOrShared() {
        SetWallpaperActivity viewer = openViewer();
        network(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        click(viewer, R.id.fabDownload);
        assertEquals("Please connect internet connection", ShadowToast.getTextOfLatestToast());
        // No copy is written when both networks are down.
        assertFalse(saved.exists());
        // Cleared because both refusals show the same text. Without the reset, the next assertion
        // would pass even if share showed no toast.
        ShadowToast.reset();
        click(viewer, R.id.fabShare);
        assertEquals("Please connect internet connection", ShadowToast.getTextOfLatestToast());
        // No chooser is started.
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void setSetsTheDecodedWallpaper() {
        SetWallpaperActivity viewer = openViewer();
        // No network is set up here, and setting the wallpaper still succeeds.
        click(viewer, R.id.fabSet);
        assertEquals("wall set success!", ShadowToast.getTextOfLatestToast());
        // 90 by 160 is the size of the bitmap the viewer decoded and handed to setBitmap for
        // wall_03.
        assertEquals(90, Wallpapers.wallpaper.getWidth());
        assertEquals(160, Wallpapers.wallpaper.getHeight());
    }
}
