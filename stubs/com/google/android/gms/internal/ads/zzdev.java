// Stand-in for a Play services internal: counts zzn() calls.
package com.google.android.gms.internal.ads;

public class zzdev {
    public int zznCalls;

    public void zzn() {
        zznCalls++;
    }
}
