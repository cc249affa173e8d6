// Stand-in for a Play services internal: a request type.
package com.google.android.gms.internal.ads;

public class zzfiz {
}
