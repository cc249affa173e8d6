/*
 * Runs one of three tasks, chosen by $r8$classId and reading its inputs from zza and zzb. Id 0
 * loads an AdRequest into a BaseAdView and reports an IllegalStateException under
 * "BaseAdView.loadAd". Id 1 takes the fields of a conditional property from a Bundle and passes a
 * zzac built from them to zzE, unless measurement is disabled. Any other id, under the lock of a
 * zzjl connection, stores a zzdx service on the connection's client.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzhx;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzkw;

public final class zzc implements Runnable {
    // Selects which of the merged tasks this instance runs
    public final int $r8$classId;
    public final Object zza;
    public final Object zzb;

    /**
     * obj goes into zzb and obj2 into zza, the reverse of the argument order.
     */
    public zzc(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.zzb = obj;
        this.zza = obj2;
    }

    public zzc(BaseAdView baseAdView, AdRequest adRequest) {
        this.$r8$classId = 0;
        this.zza = baseAdView;
        this.zzb = adRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                BaseAdView baseAdView = (BaseAdView) this.zza;
                AdRequest adRequest = (AdRequest) this.zzb;
                try {
                    baseAdView.zza.zzm(adRequest.zza);
                    return;
                } catch (IllegalStateException e) {
                    zzcal.zza(baseAdView.getContext()).zzf("BaseAdView.loadAd", e);
                    return;
                }
            case 1:
                zzhx frontend = (zzhx) this.zzb;
                Bundle bundle = (Bundle) this.zza;
                frontend.zzg();
                frontend.zza();
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                // Throws when the bundle has no "name" or an empty one.
                Preconditions.checkNotEmpty(name);
                // When measurement is disabled, the request is only logged and nothing is sent.
                if (!frontend.zzt.zzJ()) {
                    frontend.zzt.zzay().zzl.zza("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                zzkw property = new zzkw(0L, null, name, "");
                zzaw expiredEvent;
                try {
                    bundle.getString("app_id");
                    expiredEvent = frontend.zzt.zzv().zzz(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    // If the expired event cannot be built, the property is dropped without
                    // logging.
                    return;
                }
                long timeToLive = bundle.getLong("time_to_live");
                frontend.zzt.zzt().zzE(new zzac(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, timeToLive, expiredEvent));
                return;
            default:
                zzjl connection = (zzjl) this.zzb;
                // Holding the connection's lock keeps the zzb reset and the service hand-off
                // together against other code that locks the same connection.
                synchronized (connection) {
                    connection.zzb = false;
                    // When client.zza.zzL() returns true, the service is not stored and only the
                    // zzb flag is reset.
                    if (!connection.zza.zzL()) {
                        connection.zza.zzt.zzay().zzl.zza("Connected to service");
                        zzjm client = connection.zza;
                        zzdx service = (zzdx) this.zza;
                        client.zzg();
                        Preconditions.checkNotNull(service);
                        client.zzb = service;
                        client.zzQ();
                        client.zzP$1();
                        return;
                    }
                    return;
                }
        }
    }
}
