// Stand-in for material's Snackbar$$ExternalSyntheticLambda1 (no served material exposes it to
// SnackbarUtils): runs the action, then dismisses the snackbar (event 1).
package com.google.android.material.snackbar;

import android.view.View;

public final class Snackbar$$ExternalSyntheticLambda1 implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public Snackbar$$ExternalSyntheticLambda1(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
