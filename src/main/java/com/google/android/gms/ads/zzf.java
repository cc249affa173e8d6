/*
 * Runs one of two tasks, chosen by $r8$classId. Id 0 calls zzB on a BaseAdView's remote zzbu when
 * one is set, logging a RemoteException and reporting an IllegalStateException under
 * "BaseAdView.resume". Any other id passes a component for AppMeasurementService, in the client's
 * context, to zzjm.zzo.
 */
package com.google.android.gms.ads;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;

public final class zzf implements Runnable {
    // Selects which of the merged tasks this instance runs
    public final int $r8$classId;
    public final Object zza;

    public zzf(int i, Object obj) {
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
                            remote.zzB();
                        }
                    } catch (RemoteException e) {
                        zzcgv.zzl("#007 Could not call remote method.", e);
                    }
                    return;
                } catch (IllegalStateException e) {
                    zzcal.zza(baseAdView.getContext()).zzf("BaseAdView.resume", e);
                    return;
                }
            default:
                // Every id other than 0 treats zza as a zzjl and works on its zza client.
                zzjm client = ((zzjl) this.zza).zza;
                Context context = client.zzt.zze;
                client.zzt.getClass();
                // The ComponentName is built from the client's stored context and the fixed
                // service class name.
                zzjm.zzo(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
        }
    }
}
