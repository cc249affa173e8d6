// Stand-in for a Play services internal: an empty zzzg.
package com.google.android.gms.internal.ads;

public class zzaeg implements zzzg {
}
