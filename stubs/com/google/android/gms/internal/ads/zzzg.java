// Stand-in for a Play services internal: a provider type.
package com.google.android.gms.internal.ads;

public interface zzzg {
}
