// Stand-in for a Play services internal: a service connection of client zza.
package com.google.android.gms.measurement.internal;

public final class zzjl {
    public final zzjm zza;
    public boolean zzb = true;

    public zzjl(zzjm client) {
        this.zza = client;
    }
}
