/*
 * Runs one of two tasks, chosen by $r8$classId. Id 0 calls zzx on a BaseAdView's remote zzbu when
 * one is set, logging a RemoteException and reporting an IllegalStateException under
 * "BaseAdView.destroy". Any other id passes 5 to zzp on a zzfam.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzfam;

public final class zze implements Runnable {
    // Selects which of the merged tasks this instance runs
    public final int $r8$classId;
    public final Object zza;

    public zze(int i, Object obj) {
        this.$r8$classId = i;
        this.zza = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                BaseAdView baseAdView = (BaseAdView) this.zza;
                try {
                    zzea manager = baseAdView.zza;
                    try {
                        zzbu remote = manager.zzj;
                        // Nothing is called while the manager has no remote object.
                        if (remote != null) {
                            remote.zzx();
                        }
                    } catch (RemoteException e) {
                        // The RemoteException is logged and not rethrown, so run returns normally.
                        zzcgv.zzl("#007 Could not call remote method.", e);
                    }
                    return;
                } catch (IllegalStateException e) {
                    zzcal.zza(baseAdView.getContext()).zzf("BaseAdView.destroy", e);
                    return;
                }
            default:
                ((zzfam) this.zza).zzp(5);
                return;
        }
    }
}
