// Stand-in for a Play services internal: the network check, from a settable field.
package com.google.android.gms.measurement.internal;

public final class zzen {
    public boolean connected = true;

    public boolean zza() {
        return connected;
    }
}
