// Stand-in for a Play services internal: records the last zzp() argument.
package com.google.android.gms.internal.ads;

public class zzfam {
    public int lastZzp = -1;

    public void zzp(int state) {
        lastZzp = state;
    }
}
