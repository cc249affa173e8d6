// Stand-in for a Play services internal: gives the project's own error reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.startup.R$string;

public final class zzcal {
    public static zzcan zza(Context context) {
        return R$string.INSTANCE;
    }
}
