// Stand-in for material's BaseTransientBottomBar (no served material exposes it to SnackbarUtils):
// its FrameLayout holds the content and joins the parent while shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseTransientBottomBar<B> {

    public abstract static class BaseCallback<B> {
        public void onShown(B transientBottomBar) {
        }

        public void onDismissed(B transientBottomBar, int event) {
        }
    }

    public List<BaseCallback<B>> callbacks;
    // Called by the manager under its lock, with this bar's record current.
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            // Shows at once and starts the timeout here; material posts the show to the main
            // thread and starts the timeout after its slide-in animation.
            parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            report(true, 0);
            SnackbarManager manager = SnackbarManager.getInstance();
            manager.scheduleTimeoutLocked(manager.currentSnackbar);
        }

        @Override
        public void dismiss(int event) {
            // Removes the view at once; material animates the bar out first.
            parent.removeView(view);
            report(false, event);
            SnackbarManager.getInstance().onDismissedLocked(this);
        }
    };
    private final ViewGroup parent;
    private final FrameLayout view;
    private int duration;

    public BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content, new FrameLayout.LayoutParams(-1, -2));
        // Keeps the bar (the manager's weakly held callback) alive while shown.
        view.setTag(this);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public ViewGroup getView() {
        return view;
    }

    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    private void report(boolean shown, int event) {
        if (callbacks != null) {
            for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
                if (shown) {
                    callback.onShown((B) this);
                } else {
                    callback.onDismissed((B) this, event);
                }
            }
        }
    }
}
