package com.soldeza.anonymous_wallpaper2023.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Static state and helpers shared across screens; the values last as long as the process, not one
 * activity.
 */
public class Glob {
    /**
     * Set once the storage permission is granted through Dexter.
     */
    public static boolean permission = false;

    /**
     * Shares the scanned image through a chooser once the media scanner has indexed it.
     */
    public static final class SharedListener implements MediaScannerConnection.OnScanCompletedListener {
        public final Context context;

        public SharedListener(Context context) {
            this.context = context;
        }

        @Override
        public final void onScanCompleted(String path, Uri uri) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // Sends the content uri from the scanner, not the file path, so the receiving app can
            // open it.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(intent, "Share"));
        }
    }
}
