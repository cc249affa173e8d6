/*
 * Robolectric tests that drive the app through AppHost from the home screen to the downloads
 * screen. They check how that screen lists the folder's files in reverse listFiles order, and the
 * empty state. They also cover a grant given in the dialog and a denial.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeza.anonymous_wallpaper2023.AppHost;
import com.soldeza.anonymous_wallpaper2023.R;
import com.soldeza.anonymous_wallpaper2023.adpter.DownloadAdapter;
import com.soldeza.anonymous_wallpaper2023.utils.Glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The folder the downloads screen is expected to list. Tests create files here before opening
     * it.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Anonymous Wallpaper/wall");

    /** Opens the downloads screen from home; without the permission Dexter asks, and it is denied. */
    private static DownloadActivity openDownloads(boolean grant) {
        // Granting before launch means the permission is already held when the screen opens, so no
        // request is needed.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        Activity main = AppHost.launch();
        main.findViewById(R.id.btn_downloads).performClick();
        // next pauses home, opens the activity it started, and stops home.
        DownloadActivity downloads = (DownloadActivity) AppHost.next(main);
        if (!grant) {
            // Without the grant the screen starts a permission request. next opens that request's
            // activity, and a denial is fed to it.
            AppHost.next(downloads).onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        }
        // Runs posted callbacks so the result reaches the screen before the asserts.
        AppHost.idle(0);
        return downloads;
    }

    @Test
    public void grantedDownloadsListFolderReversed() throws Exception {
        assertTrue(folder.mkdirs());
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        DownloadActivity downloads = openDownloads(true);
        assertTrue(Glob.permission);
        RecyclerView recyclerView = downloads.findViewById(R.id.recyclerview);
        DownloadAdapter adapter = (DownloadAdapter) recyclerView.getAdapter();
        List<String> listed = new ArrayList<>();
        // The expected list is built the same way, listFiles then reversed, so the test does not
        // depend on the file system's ordering.
        for (File file : folder.listFiles()) {
            listed.add(file.getAbsolutePath());
        }
        Collections.reverse(listed);
        assertEquals(listed, adapter.list);
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.rl_adds).getVisibility());
        // Exactly one view must sit in the ad container.
        assertEquals(1, ((RelativeLayout) downloads.findViewById(R.id.google_native)).getChildCount());

        downloads.findViewById(R.id.backact).performClick();
        // The back button finishes the screen rather than opening another.
        assertTrue(downloads.isFinishing());
    }

    @Test
    public void grantInTheDialogListsFolder() throws Exception {
        // Glob.permission is static, so it is reset to start from the denied state.
        Glob.permission = false;
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "a.png").createNewFile());
        Activity main = AppHost.launch();
        main.findViewById(R.id.btn_downloads).performClick();
        DownloadActivity asking = (DownloadActivity) AppHost.next(main);
        // The grant is recorded before the result is delivered, as it would be after the user
        // accepts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppHost.next(asking).onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        AppHost.idle(0);
        // controller(asking) still returns the same activity, now reflecting the listing loaded
        // after the grant.
        DownloadActivity downloads = (DownloadActivity) AppHost.controller(asking).get();
        assertEquals(List.of(new File(folder, "a.png").getAbsolutePath()), ((DownloadAdapter) downloads.recyclerView.getAdapter()).list);
    }

    @Test
    public void emptyFolderShowsEmptyState() {
        DownloadActivity downloads = openDownloads(true);
        // For an empty folder the empty-state layout shows, the list layout hides and no adapter
        // is set.
        assertEquals(View.VISIBLE, downloads.linearbackoff.getVisibility());
        assertEquals(View.GONE, downloads.linearbackLast.getVisibility());
        assertNull(downloads.recyclerView.getAdapter());
    }

    @Test
    public void deniedPermissionLeavesGridEmpty() {
        Glob.permission = false;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is set, and the ad container is expected to stay GONE.
        shadowOf(cm).setActiveNetworkInfo(null);
        DownloadActivity downloads = openDownloads(false);
        // The latest toast is "Please Give This Permission", and "Please Give First Permission"
        // must also have been shown.
        assertEquals("Please Give This Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("Please Give First Permission"));
        // arrayList is static and must stay empty after a denial.
        assertTrue(DownloadActivity.arrayList.isEmpty());
        assertNull(downloads.recyclerView.getAdapter());
        assertEquals(View.GONE, downloads.rl_adds.getVisibility());
    }
}
