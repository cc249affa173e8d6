// Stand-in for a Play services internal: a predicate.
package com.google.android.gms.internal.ads;

public interface zzfua {
    boolean zza(Object o);
}
