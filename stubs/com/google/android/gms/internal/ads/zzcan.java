// Stand-in for a Play services internal: an error reporter.
package com.google.android.gms.internal.ads;

public interface zzcan {
    void zzf(String where, Throwable error);

    void zzg(Throwable error, String where, float sampling);
}
