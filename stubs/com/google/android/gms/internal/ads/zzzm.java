// Stand-in for a Play services internal: a class whose static initialiser callers touch.
package com.google.android.gms.internal.ads;

public final class zzzm {
    public static int $r8$clinit;
}
