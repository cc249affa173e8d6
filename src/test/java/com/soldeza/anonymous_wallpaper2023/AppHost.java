package com.soldeza.anonymous_wallpaper2023;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the app the way Android does, with Robolectric as its host: Robolectric creates
 * MyApplication; this adds the manifest's content provider (the part Robolectric skips), launches
 * the launcher activity, lets the splash pass and opens each activity the app starts, stopping the
 * one it covers. Run alone (README) it prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Keyed by activity so that next and controller can drive an activity opened earlier; an entry
     * is removed only when its activity is destroyed.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public static void createProviders() {
        // The authority must match the manifest's so the lifecycle provider starts as it would at
        // app launch.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.soldeza.anonymous_wallpaper2023.lifecycle-process");
    }

    public static Activity launch() {
        createProviders();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names the splash as the manifest declares it.
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // 3000 ms covers the splash delay; LaunchTest checks the delay fires at 3000, not 2999.
        idle(3000);
        return next(splash);
    }

    /** Creates, starts and resumes the activity that the intent names, as Android would. */
    public static Activity open(Intent intent) {
        try {
            // Works only for explicit intents: an implicit one has a null component, and this
            // throws.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Opens the activity that the given one started last; the given one stops, and ends if it finished. */
    public static Activity next(Activity activity) {
        // Pause before the new activity starts and stop after it resumes, as Android orders them.
        controller(activity).pause();
        Activity next = open(shadowOf(activity).getNextStartedActivity());
        controller(activity).stop();
        if (activity.isFinishing()) {
            // Only finished activities are destroyed; the others stay stopped and can come back.
            controllers.remove(activity).destroy();
        }
        return next;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and their children add nothing, and empty texts are skipped.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " " + texts(screen.getWindow().getDecorView()));
    }
}
