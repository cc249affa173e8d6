// Stand-in for a Play services internal: the upload result callback.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public interface zzej {
    void zza(String appId, int status, Throwable error, byte[] response, Map headers);
}
