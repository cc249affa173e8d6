// Stand-in for a Play services internal: a flag group holder; zzb.zza() gives a zznr.
package com.google.android.gms.internal.measurement;

public final class zznq {
    public static final zznq zza = new zznq();
    public final Supplier zzb = new Supplier();

    public static final class Supplier {
        public final zznr flags = new zznr();

        public Object zza() {
            return flags;
        }
    }
}
