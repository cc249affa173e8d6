// Stand-in for a Play services internal (an ad view's manager): loads need adUnitId.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class zzea {
    public zzbu zzj;
    public String adUnitId;
    public Bundle lastRequest;

    public void zzm(Bundle request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("No ad unit is set for this load");
        }
        lastRequest = request;
        if (zzj == null) {
            zzj = new zzbu();
        }
    }
}
