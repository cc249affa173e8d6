// Stand-in for a Play services internal: an event.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzaw {
    public final String name;
    public final Bundle params;
    public final long time;

    public zzaw(String name, Bundle params, long time) {
        this.name = name;
        this.params = params;
        this.time = time;
    }
}
