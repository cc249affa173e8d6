// Stand-in for material's SnackbarContentLayout (no served material exposes it to SnackbarUtils).
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {

    private TextView messageView;
    private Button actionView;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The snackbar layouts hold the message, then the action.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by position, unlike material, which finds them by id.
        messageView = (TextView) getChildAt(0);
        actionView = (Button) getChildAt(1);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
