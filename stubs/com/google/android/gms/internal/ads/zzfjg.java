// Stand-in for a Play services internal: the callback told a request failed.
package com.google.android.gms.internal.ads;

public interface zzfjg {
    void zzbI(zzfiz request, String id, Throwable error);
}
