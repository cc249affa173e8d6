// Stand-in for a Play services internal: a factory of zzavd.
package com.google.android.gms.internal.ads;

public interface zzavf {
    zzavd[] zza();
}
