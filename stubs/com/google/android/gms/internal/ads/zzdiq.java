// Stand-in for a Play services internal: a consumer; implementers override one method.
package com.google.android.gms.internal.ads;

public interface zzdiq {
    default void zza(Object o) {
        zza_2(o);
    }

    default void zza_2(Object o) {
        zza(o);
    }
}
