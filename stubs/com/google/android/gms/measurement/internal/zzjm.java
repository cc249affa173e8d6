// Stand-in for a Play services internal: the measurement service client.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

public final class zzjm {
    public final MeasurementHub zzt;
    public zzdx zzb;
    public int zzQCalls;
    public int zzPCalls;
    public ComponentName disconnected;
    public zzac lastProperty;

    public zzjm(MeasurementHub hub) {
        this.zzt = hub;
    }

    public boolean zzL() {
        return zzb != null;
    }

    public void zzg() {
    }

    public void zzQ() {
        zzQCalls++;
    }

    public void zzP$1() {
        zzPCalls++;
    }

    public void zzE(zzac property) {
        lastProperty = property;
    }

    public static void zzo(zzjm client, ComponentName component) {
        client.disconnected = component;
        client.zzb = null;
        client.zzt.zzay().zzl.zzb$1(component, "Disconnected from service");
    }
}
