/*
 * Lists the files saved under "Anonymous Wallpaper/wall/" in the public Downloads folder as a
 * two-column grid. onCreate shows the ad area only when a network is connected. It then asks
 * through Dexter for the image or storage permission that fits the API level, and builds the list
 * only when the static Glob.permission is already set. Glob.permission is shared by all instances.
 * An empty folder shows the empty-state view instead of the grid, and a native banner is loaded in
 * every case.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.soldeza.anonymous_wallpaper2023.R;
import com.soldeza.anonymous_wallpaper2023.adpter.DownloadAdapter;
import com.soldeza.anonymous_wallpaper2023.ads.BaseActivity;
import com.soldeza.anonymous_wallpaper2023.utils.Glob;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadActivity extends BaseActivity {
    /**
     * This static list is replaced on every onCreate.
     */
    public static ArrayList<String> arrayList;
    /**
     * This is null when the folder does not exist or cannot be read.
     */
    public File[] list;
    public DownloadActivity context;
    public DownloadAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout linearbackoff, linearbackLast;
    public String path;
    public RelativeLayout rl_adds;
    public DownloadActivityListener listener;

    /**
     * On API 33 and above the request is for READ_MEDIA_IMAGES. Below that, it asks for both
     * external storage permissions. Both listeners behave the same way.
     */
    public final void setPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context)
                    .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES

                    ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                // A grant that answers after onCreate creates the screen again,
                                // so the grid is filled. Glob.permission is static and persists
                                // for later screens. A denial only shows a toast and leaves the
                                // flag as it was.
                                if (!Glob.permission && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                                    recreate();
                                }
                                Glob.permission = true;
                            } else {
                                Toast.makeText(context, "Please Give This Permission", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<com.karumi.dexter.listener.PermissionRequest> list, PermissionToken permissionToken) {
                            // The flag is reset, and the request goes on without showing a
                            // rationale of its own.
                            Glob.permission = false;
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
        } else {
            Dexter.withContext(context)
                    .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE

                    ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                if (!Glob.permission && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                                    recreate();
                                }
                                Glob.permission = true;
                            } else {
                                Toast.makeText(context, "Please Give This Permission", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<com.karumi.dexter.listener.PermissionRequest> list, PermissionToken permissionToken) {
                            Glob.permission = false;
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        context = DownloadActivity.this;

        recyclerView = findViewById(R.id.recyclerview);
        linearbackoff = findViewById(R.id.linearbackoff);
        linearbackLast = findViewById(R.id.linearbackLast);
        findViewById(R.id.backact).setOnClickListener(view -> finish());

        rl_adds = findViewById(R.id.rl_adds);
        // If the connectivity query throws, this stays false and the ad area is hidden.
        boolean haveConnectedNetwork = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network counts as no connection.
            haveConnectedNetwork =
                    cm.getActiveNetworkInfo() != null &&
                            cm.getActiveNetworkInfo().isAvailable() &&
                            cm.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (haveConnectedNetwork) {
            rl_adds.setVisibility(View.VISIBLE);

        } else {
            rl_adds.setVisibility(View.GONE);
        }
        // A permission already granted answers at once; one the user is asked for answers later,
        // and its grant creates the screen again.
        setPermission();
        // The list is emptied before the permission check, so a screen without permission holds no
        // paths.
        arrayList = new ArrayList<>();
        if (Glob.permission) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Anonymous Wallpaper/wall/";
            File fl = new File(path);
            list = fl.listFiles();
            ArrayList<String> listArrayList = new ArrayList<>();

            if (list != null) {
                // Every entry is added with no filtering, including any subdirectories.
                for (int i = 0; i < list.length; i++) {
                    listArrayList.add(list[i].getAbsolutePath());
                }

                arrayList.addAll(listArrayList);
            } else {
                Log.e("no data", "nooo");
            }
            listener = new DownloadActivityListener();
            // The order is reversed, for example [a, b, c] becomes [c, b, a].
            Collections.reverse(arrayList);
            adapter = new DownloadAdapter(this, arrayList, listener);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // With no files, the empty-state view is shown, linearbackLast is hidden, and the grid
            // gets a layout manager but no adapter.
            if (arrayList.size() == 0) {
                linearbackoff.setVisibility(View.VISIBLE);
                linearbackLast.setVisibility(View.GONE);
            } else {
                recyclerView.setAdapter(adapter);
            }
        } else {
            Toast.makeText(context, "Please Give First Permission", Toast.LENGTH_SHORT).show();
            // Without permission the request is made a second time; Dexter refuses it while the
            // first is still asking.
            setPermission();
        }

        // The banner loads whether or not the permission was granted or a network was found.
        RelativeLayout ad_view = findViewById(R.id.google_native);
        loadFBNativeBanner(ad_view);

    }
}
