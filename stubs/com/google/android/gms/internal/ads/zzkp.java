// Stand-in for a Play services internal: a listener type.
package com.google.android.gms.internal.ads;

public class zzkp {
}
