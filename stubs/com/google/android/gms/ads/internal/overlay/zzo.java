// Stand-in for a Play services internal (ad overlay): counts zzbs() calls.
package com.google.android.gms.ads.internal.overlay;

public class zzo {
    public int zzbsCalls;

    public void zzbs() {
        zzbsCalls++;
    }
}
