// Stand-in for a Play services internal: a request and its id.
package com.google.android.gms.internal.ads;

public final class zzfik {
    public final Object zza;
    public final String zzb;

    public zzfik(zzfiz request, String id) {
        this.zza = request;
        this.zzb = id;
    }
}
