/*
 * Builds and queues a Material Snackbar by hand, writing straight into the library's Snackbar and
 * SnackbarManager fields and methods. show first climbs the view tree with findSuitableParent to
 * find a host. It inflates a content layout picked from the theme and fills in the message,
 * duration, optional action and callback. Then, holding the manager lock, it either restarts the
 * timeout of a bar already on screen or stores it as the next bar and shows it once nothing is
 * current. A view with no usable ancestor makes show throw.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar$$ExternalSyntheticLambda1;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {

    /**
     * actionText and onClickListener must both be non-null for the action button to be touched. An
     * empty actionText hides the button. callback may be null.
     */
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup parentView = findSuitableParent(view);
        if (parentView != null) {
            Context context = parentView.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            SnackbarContentLayout content = null;
            int snackbarLayoutId = -1;

            // Index 0 and index 1 of the style attributes are read as resource ids, with -1 when
            // the theme lacks one.
            TypedArray snackbarStyleAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            int materialSnackbarLayoutId = snackbarStyleAttributes.getResourceId(0, -1);
            int materialBackgroundOverlayColorAlphaId = snackbarStyleAttributes.getResourceId(1, -1);
            snackbarStyleAttributes.recycle();
            // The Material layout is used only when the theme supplies both ids. Otherwise the
            // older design layout is used, so snackbarLayoutId is never -1 at inflate time.
            if (materialSnackbarLayoutId != -1 && materialBackgroundOverlayColorAlphaId != -1) {
                snackbarLayoutId = R.layout.mtrl_layout_snackbar_include;
            }

            if (snackbarLayoutId == -1) {
                snackbarLayoutId = R.layout.design_layout_snackbar_include;
            }

            // Passing parentView with attachToRoot false gives the content layout params from the
            // parent without adding it to the parent.
            content = (SnackbarContentLayout) inflater.inflate(snackbarLayoutId, parentView, false);

            // The content layout is passed twice: once as the bar's content and once as its
            // content view callback.
            Snackbar snackbar = new Snackbar(parentView.getContext(), parentView, content, content);

            // The inflated content is the first child of the bar's view, and the message view is
            // taken from it.
            TextView textView = ((SnackbarContentLayout) snackbar.getView().getChildAt(0)).getMessageView();
            textView.setText(message);

            snackbar.setDuration(duration);

            // If either value is null, the action button keeps its inflated state and hasAction is
            // left untouched.
            if (actionText != null && onClickListener != null) {
                Button actionView = ((SnackbarContentLayout) snackbar.getView().getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new Snackbar$$ExternalSyntheticLambda1(snackbar, onClickListener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.hasAction = false;
                }
            }

            // The callbacks list is created on first use. A null callback adds nothing.
            if (callback != null) {
                if (snackbar.callbacks == null) {
                    snackbar.callbacks = new ArrayList<>();
                }
                snackbar.callbacks.add(callback);
            }

            SnackbarManager manager = SnackbarManager.getInstance();
            int finalDuration = snackbar.getDuration();
            SnackbarManager.Callback managerCallback = snackbar.managerCallback;
            // Every read and write of currentSnackbar and nextSnackbar below happens under
            // manager.lock.
            synchronized (manager.lock) {
                // If this bar is already current, only its duration changes. Its pending timeout
                // messages are removed and scheduled again, so the countdown restarts with
                // finalDuration.
                if (manager.isCurrentSnackbarLocked(managerCallback)) {
                    SnackbarManager.SnackbarRecord currentRecord = manager.currentSnackbar;
                    currentRecord.duration = finalDuration;
                    manager.handler.removeCallbacksAndMessages(currentRecord);
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                } else {
                    boolean isNextSnackbarLocked = false;
                    SnackbarManager.SnackbarRecord nextRecord = manager.nextSnackbar;
                    if (nextRecord != null && (managerCallback != null && nextRecord.callback.get() == managerCallback)) {
                        isNextSnackbarLocked = true;
                    }
                    if (isNextSnackbarLocked) {
                        manager.nextSnackbar.duration = finalDuration;
                    } else {
                        // There is one pending slot, so a different bar that was waiting next is
                        // replaced by this record.
                        manager.nextSnackbar = new SnackbarManager.SnackbarRecord(finalDuration, managerCallback);
                    }
                    SnackbarManager.SnackbarRecord currentRecord = manager.currentSnackbar;
                    // If a current bar exists and cancelSnackbarLocked returns true, the new
                    // record stays in nextSnackbar. Otherwise the next record is promoted right
                    // away.
                    if (currentRecord == null || !manager.cancelSnackbarLocked(currentRecord, 4)) {
                        manager.currentSnackbar = null;
                        SnackbarManager.SnackbarRecord nextRecord2 = manager.nextSnackbar;
                        if (nextRecord2 != null) {
                            manager.currentSnackbar = nextRecord2;
                            manager.nextSnackbar = null;
                            // When get() returns null, the promoted record is dropped and no bar
                            // is shown.
                            SnackbarManager.Callback callback2 = manager.currentSnackbar.callback.get();
                            if (callback2 != null) {
                                callback2.show();
                            } else {
                                manager.currentSnackbar = null;
                            }
                        }
                    }
                }
            }
            return;
        }
        // This is reached only when findSuitableParent returned null, meaning neither the view nor
        // any ancestor is a FrameLayout or a CoordinatorLayout.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    // Walks up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the last FrameLayout seen.
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        // The starting view is tested first. A null view skips every test and yields null.
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // A parent that is not a View, as at the top of a window, ends the walk.
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        return fallback;
    }
}
