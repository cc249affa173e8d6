// Stand-in for a Play services internal: a marker type.
package com.google.android.gms.internal.ads;

public interface zzdq {
}
