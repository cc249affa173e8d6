/*
 * Routes process lifecycle events to AppOpenManager. Only ON_START reaches it, through onStart,
 * and passes with onAny set are ignored. When a MethodCallsLogger is given, onStart runs only if
 * approveCall("onStart", 1) returns true.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public final void callMethods(
            LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger) {
                mReceiver.onStart();
            } else {
                if (logger.approveCall("onStart", 1)) {
                    mReceiver.onStart();
                }
            }
        }
    }
}
