/*
 * Calls zzz on the ad view's remote zzbu, if one is set, and logs rather than rethrows failures.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcgv;

public final class zzd implements Runnable {
    public final BaseAdView zza;

    @Override // java.lang.Runnable
    public final void run() {
        BaseAdView baseAdView = this.zza;
        try {
            zzea manager = baseAdView.zza;
            try {
                zzbu remote = manager.zzj;
                // No call is made while the manager has no remote object.
                if (remote != null) {
                    remote.zzz();
                }
            } catch (RemoteException e) {
                zzcgv.zzl("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException is reported under the "BaseAdView.pause" tag instead of
            // being thrown.
            zzcal.zza(baseAdView.getContext()).zzf("BaseAdView.pause", e);
        }
    }

    public zzd(AdView adView) {
        this.zza = adView;
    }
}
