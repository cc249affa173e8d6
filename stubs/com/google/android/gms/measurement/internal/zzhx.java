// Stand-in for a Play services internal: the measurement frontend over the hub zzt.
package com.google.android.gms.measurement.internal;

public final class zzhx {
    public final MeasurementHub zzt;

    public zzhx(MeasurementHub hub) {
        this.zzt = hub;
    }

    public void zzg() {
    }

    public void zza() {
    }
}
