// Stand-in for a Play services internal: an empty zzavd.
package com.google.android.gms.internal.ads;

public class zzavv implements zzavd {
}
