// Stand-in for Play services' measurement hub (an internal of the ad services).
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class MeasurementHub {
    public final Context zze;
    public boolean enabled = true;
    private final Logger logger = new Logger();
    private final zzjm client = new zzjm(this);

    public MeasurementHub(Context context) {
        this.zze = context;
    }

    public boolean zzJ() {
        return enabled;
    }

    public Logger zzay() {
        return logger;
    }

    public MeasurementHub zzv() {
        return this;
    }

    public zzjm zzt() {
        return client;
    }

    public zzaw zzz(String name, Bundle params, String origin, long time, boolean checked) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Event name is missing");
        }
        return new zzaw(name, params, time);
    }

    public static final class Logger {
        public final Channel zzd = new Channel(Log.ERROR);
        public final Channel zzl = new Channel(Log.VERBOSE);
    }

    public static final class Channel {
        private final int priority;
        public String last;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            last = message;
            Log.println(priority, "Measurement", message);
        }

        public void zzb$1(Object arg, String message) {
            zza(message + ": " + arg);
        }

        public void zzc(Object arg, Object arg2, String message) {
            zza(message + ": " + arg + ", " + arg2);
        }
    }
}
