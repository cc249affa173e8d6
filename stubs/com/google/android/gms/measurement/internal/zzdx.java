// Stand-in for a Play services internal: the bound measurement service.
package com.google.android.gms.measurement.internal;

public class zzdx {
}
