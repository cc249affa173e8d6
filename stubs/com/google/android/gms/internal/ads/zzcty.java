// Stand-in for a Play services internal: holds an int.
package com.google.android.gms.internal.ads;

public final class zzcty {
    public final int zza;

    public zzcty(int value) {
        this.zza = value;
    }
}
