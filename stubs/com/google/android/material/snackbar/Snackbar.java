// Stand-in for material's Snackbar (no served material exposes it to SnackbarUtils).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {

    // Two framework theme attrs, standing for the layout (index 0) and the overlay alpha (index 1).
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.colorBackground, android.R.attr.disabledAlpha};

    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        // Drops contentViewCallback, which material passes on to the bar.
        super(context, parent, content);
    }

    // Event 3: dismissed by a call.
    public void dismiss() {
        dispatchDismiss(3);
    }
}
