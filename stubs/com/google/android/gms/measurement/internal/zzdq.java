// Stand-in for a Play services internal: a flag value reader.
package com.google.android.gms.measurement.internal;

public interface zzdq {
    Object zza_4();
}
