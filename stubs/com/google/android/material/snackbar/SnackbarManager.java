// Stand-in for material's SnackbarManager (no served material exposes it to SnackbarUtils): shows
// one snackbar at a time, times it out and shows the next on a dismissal.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class SnackbarManager {

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        public int duration;
        public final WeakReference<Callback> callback;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = new WeakReference<>(callback);
        }
    }

    private static final SnackbarManager INSTANCE = new SnackbarManager();

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return callback != null && currentSnackbar != null && currentSnackbar.callback.get() == callback;
    }

    // -2 never times out, -1 after 1500 ms, 0 after 2750 ms, above 0 after that many ms.
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration != -2) {
            long delay = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
            handler.removeCallbacksAndMessages(record);
            handler.postAtTime(() -> dismiss(record.callback.get(), 2), record, SystemClock.uptimeMillis() + delay);
        }
    }

    // False when the callback is gone.
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        Callback callback = record.callback.get();
        if (callback != null) {
            callback.dismiss(event);
        }
        return callback != null;
    }

    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            }
        }
    }

    // A dismissed current snackbar makes way for the next one.
    public void onDismissedLocked(Callback callback) {
        if (isCurrentSnackbarLocked(callback)) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            Callback next = currentSnackbar == null ? null : currentSnackbar.callback.get();
            if (next != null) {
                next.show();
            } else {
                currentSnackbar = null;
            }
        }
    }
}
