// Stand-in for a Play services internal: the upload service; records its calls.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.database.DatabaseUtils;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;

public final class zzkt {
    public ArrayList zzy;
    public ArrayList zzz;
    public final Times zzk = new Times();
    public zzam zze;
    public zzen zzd = new zzen();
    public long zzA;
    public long zza;
    public boolean zzu;
    public int zzagCalls;
    public int zzXCalls;
    public int zzaeCalls;
    private final MeasurementHub.Logger logger;
    private final Scheduler scheduler = new Scheduler();

    public zzkt(Context context) {
        this.zze = new zzam(new MeasurementHub(context));
        this.logger = zze.zzt.zzay();
    }

    public static void zzal(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public Scheduler zzaz() {
        return scheduler;
    }

    public void zzB$1() {
    }

    public Clock zzav() {
        return DefaultClock.getInstance();
    }

    public MeasurementHub.Logger zzay() {
        return logger;
    }

    public boolean zzai() {
        return DatabaseUtils.queryNumEntries(zze.zzh(), "queue") > 0;
    }

    public void zzag() {
        zzagCalls++;
    }

    public void zzX() {
        zzXCalls++;
    }

    public void zzae() {
        zzaeCalls++;
    }

    public static final class Times {
        public final zzes zzb = new zzes();
        public final zzes zzc = new zzes();
        public final zzes zzd = new zzes();
    }

    public static final class Scheduler {
        public void zzg() {
        }
    }
}
