// Stand-in for a Play services internal: a user property.
package com.google.android.gms.measurement.internal;

public final class zzkw {
    public final String name;
    public final Object value;

    public zzkw(long timestamp, Object value, String name, String origin) {
        this.name = name;
        this.value = value;
    }
}
