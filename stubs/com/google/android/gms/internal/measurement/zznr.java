// Stand-in for a Play services internal: a flag group whose zza() reads the settable value.
package com.google.android.gms.internal.measurement;

public final class zznr {
    public long value = 100L;

    public long zza() {
        return value;
    }
}
