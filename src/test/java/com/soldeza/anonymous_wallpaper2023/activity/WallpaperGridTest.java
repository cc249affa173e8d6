/*
 * Robolectric tests of the wallpaper grid. It shows 13 wallpapers in three columns, with
 * full-width ad slots at adapter positions 0 and 13, giving 15 items in the static gridList. A
 * slot holds an Audience Network NativeBannerAd. If that load fails it holds a Google NativeAd
 * instead, and if both fail it holds the placeholder 0, each case with its own view type. The
 * failLoads switches are static, so the tests that set them restore them in finally; otherwise
 * later tests would see failed loads. Taps open the viewer after the interstitial when
 * READ_MEDIA_IMAGES is granted, and request the permission when it is not.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.soldeza.anonymous_wallpaper2023.AppHost;
import com.soldeza.anonymous_wallpaper2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridTest {

    /**
     * No permission is granted here, so tests that need the viewer to open grant it themselves.
     */
    private static ListWallpaperActivity openGrid() {
        Activity main = AppHost.launch();
        main.findViewById(R.id.btn_wallpapers).performClick();
        return (ListWallpaperActivity) AppHost.next(main);
    }

    @Test
    public void gridListsWallpapersWithAdRows() throws InterruptedException {
        ListWallpaperActivity grid = openGrid();
        RecyclerView recyclerView = grid.findViewById(R.id.recyclerview);
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        assertEquals(3, layoutManager.getSpanCount());
        assertEquals(13, grid.mainList.size());
        assertEquals("wall/wall_01.png", grid.mainList.get(0));
        assertEquals(15, ListWallpaperActivity.gridList.size());
        // Ad results are posted to the main looper, so slots hold their ads only after this idle.
        AppHost.idle(0);
        for (int i = 0; i < 15; i++) {
            // The two slots sit at positions 0 and 13. Trace: 12 wallpapers fill positions 1 to
            // 12, then the slot at 13, then the last wallpaper, mainList index 12, at position 14.
            boolean slot = i == 0 || i == 13;
            assertEquals(slot ? 4 : 3, grid.adpter.getItemViewType(i));
            // View type 4 is a loaded banner slot and 3 is a wallpaper. Slots take all 3 spans and
            // wallpapers take 1.
            assertEquals(slot ? 3 : 1, layoutManager.getSpanSizeLookup().getSpanSize(i));
        }
        assertTrue(ListWallpaperActivity.gridList.get(0) instanceof NativeBannerAd);
        assertEquals(grid.mainList.get(12), ListWallpaperActivity.gridList.get(14));
        ImageView image = grid.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView);
        // Glide decodes off the main thread, so this polls for at most 250 × 20 ms, about 5 s,
        // idling the looper on each pass.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            AppHost.idle(0);
        }
        assertNotNull("Glide loads the wallpaper", image.getDrawable());

        grid.onBackPressed();
        // Back clears the static gridList, so it does not carry over into the next launch.
        assertTrue(ListWallpaperActivity.gridList.isEmpty());
    }

    @Test
    public void googleNativeAdFillsSlotsWhenAudienceNetworkFails() {
        AudienceNetworkAds.failLoads = true;
        try {
            ListWallpaperActivity grid = openGrid();
            AppHost.idle(0);
            // Once the Audience Network load fails, slot 13 holds a Google NativeAd, shown as view
            // type 2 across the full row.
            assertTrue(ListWallpaperActivity.gridList.get(13) instanceof NativeAd);
            assertEquals(2, grid.adpter.getItemViewType(13));
            assertEquals(3, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanSizeLookup().getSpanSize(13));
        } finally {
            AudienceNetworkAds.failLoads = false;
        }
    }

    @Test
    public void slotsStaySpacerRowsWhenBothAdsFail() {
        AudienceNetworkAds.failLoads = true;
        MobileAds.failLoads = true;
        try {
            ListWallpaperActivity grid = openGrid();
            AppHost.idle(0);
            // With both loads failing, the slot keeps the placeholder Integer 0 as view type 1,
            // still spanning the full 3 columns.
            assertEquals(0, ListWallpaperActivity.gridList.get(13));
            assertEquals(1, grid.adpter.getItemViewType(13));
            assertEquals(3, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanSizeLookup().getSpanSize(13));
        } finally {
            AudienceNetworkAds.failLoads = false;
            MobileAds.failLoads = false;
        }
    }

    @Test
    public void tapOpensViewerAtWallpaperIndex() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ListWallpaperActivity grid = openGrid();
        AppHost.idle(0);
        grid.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The tap only shows the interstitial. The viewer is started from its dismissal callback,
        // which runs on the next idle.
        assertNull("the viewer opens after the interstitial", shadowOf(grid).peekNextStartedActivity());
        AppHost.idle(0);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        // Adapter position 5 is wallpaper index 4, because the slot at 0 comes first.
        assertEquals(4, intent.getIntExtra("position", -1));
        // The viewer receives the whole wallpaper list, not just the tapped item.
        assertEquals(grid.mainList, (ArrayList<?>) intent.getSerializableExtra("arrayList"));
    }

    @Test
    public void tapWithoutPermissionAsksForIt() {
        ListWallpaperActivity grid = openGrid();
        AppHost.idle(0);
        grid.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHost.idle(0);
        // Without the permission, the tap starts only the permission request: no viewer follows,
        // and only READ_MEDIA_IMAGES is asked for.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(grid).getNextStartedActivity().getAction());
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(grid).getLastRequestedPermission().requestedPermissions);
    }
}
