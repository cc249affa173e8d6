// Stand-in for a Play services internal: a stored time.
package com.google.android.gms.measurement.internal;

public final class zzes {
    public long time;

    public void zzb(long time) {
        this.time = time;
    }
}
