// Stand-in for a Play services internal: logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcgv {
    public static void zzl(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
