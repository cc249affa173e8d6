// Stand-in for a Play services internal: a consumer.
package com.google.android.gms.internal.ads;

public interface zzdiq {
    void zza(Object o);
}
