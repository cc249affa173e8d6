// Stand-in for a Play services internal: a flag group holder; zzd() reads a flag.
package com.google.android.gms.internal.measurement;

public final class zzpd {
    public static final zzpd zza = new zzpd();
    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public boolean enabled = true;

        public Boolean zzd() {
            return enabled;
        }
    }
}
