/*
 * Robolectric tests for SnackbarUtils.show. A real activity hosts the view so the Snackbar can
 * find a parent, and the tests check the message, the action button, callback order, and rejection
 * of a view with no parent.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import com.google.android.material.snackbar.*;
import com.karumi.dexter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    private final List<String> events = new ArrayList<>();

    private Activity showIn(String action) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // -2 is Snackbar's indefinite length, so the bar stays until the action dismisses it.
        SnackbarUtils.show(view, "Denied", -2, action, v -> events.add("action"), new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override public void onShown(Snackbar bar) { events.add("shown"); }
            @Override public void onDismissed(Snackbar bar, int event) { events.add("dismissed " + event); }
        });
        return activity;
    }

    @Test
    public void showDisplaysMessageAndRunsAction() {
        Activity activity = showIn("Settings");
        assertEquals("Denied", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        Button action = activity.findViewById(R.id.snackbar_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Settings", action.getText().toString());
        action.performClick();
        // The click runs the listener and then dismisses with event 1, Snackbar's action-dismiss
        // event, after the earlier shown event.
        assertEquals(List.of("shown", "action", "dismissed 1"), events);
    }

    @Test
    public void emptyActionTextHidesAction() {
        Activity activity = showIn("");
        // With empty action text, the button is hidden rather than shown blank.
        assertEquals(View.GONE, activity.findViewById(R.id.snackbar_action).getVisibility());
    }

    @Test
    public void withoutSuitableParentThrows() {
        View orphan = new View(RuntimeEnvironment.getApplication());
        // A view outside any window has no parent the Snackbar can attach to, so show throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> SnackbarUtils.show(orphan, "m", -1, null, null, null));
    }
}
