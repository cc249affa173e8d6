// Stand-in for a Play services internal: a class whose static initialiser callers touch.
package com.google.android.gms.internal.ads;

public final class zzcmi {
    public static int $r8$clinit;
}
