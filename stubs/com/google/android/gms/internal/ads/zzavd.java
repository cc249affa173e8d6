// Stand-in for a Play services internal: a type zzavf returns.
package com.google.android.gms.internal.ads;

public interface zzavd {
}
