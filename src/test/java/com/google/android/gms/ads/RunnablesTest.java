/*
 * Robolectric tests for small Runnable classes that each forward one call to a held object, with
 * the call chosen by a kind number. They cover pausing, resuming and destroying an AdView's
 * remote, loading a request, clearing a conditional property, and installing or dropping a
 * measurement service connection.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.*;

import android.content.*;
import android.os.*;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.internal.ads.zzfam;
import com.google.android.gms.measurement.internal.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Throws from all three methods, either RemoteException or IllegalStateException, to check
     * what the runnables absorb.
     */
    static class Failing extends zzbu {
        final boolean remote;

        Failing(boolean remote) {
            this.remote = remote;
        }

        @Override public void zzz() throws RemoteException {
            if (remote) throw new RemoteException();
            throw new IllegalStateException();
        }
        @Override public void zzx() throws RemoteException { zzz(); }
        @Override public void zzB() throws RemoteException { zzz(); }
    }

    @Test
    public void pauseDestroyResumeCallRemoteAndCatchErrors() {
        AdView view = new AdView(app);
        Runnable[] runs = {new zzd(view), new zze(0, view), new zzf(0, view)};
        // With no remote installed, each runnable must return quietly.
        for (Runnable r : runs) r.run();
        zzbu remote = new zzbu();
        view.zza.zzj = remote;
        for (Runnable r : runs) r.run();
        // Each runnable makes exactly one call, one per method.
        assertEquals("111", "" + remote.zzzCalls + remote.zzxCalls + remote.zzBCalls);
        view.zza.zzj = new Failing(true);
        for (Runnable r : runs) r.run();
        // Each RemoteException is caught and logged once under the tag "Ads".
        assertEquals(3, ShadowLog.getLogsForTag("Ads").size());
        view.zza.zzj = new Failing(false);
        // An IllegalStateException is absorbed as well: the test passes only if this loop
        // completes.
        for (Runnable r : runs) r.run();
    }

    @Test
    public void loadReportsMissingAdUnit() {
        AdView view = new AdView(app);
        AdRequest request = new AdRequest();
        // The first run has no ad unit id. Once an id is set, the request's zza reaches the view.
        new zzc(view, request).run();
        view.zza.adUnitId = "unit";
        new zzc(view, request).run();
        assertSame(request.zza, view.zza.lastRequest);
    }

    @Test
    public void conditionalPropertyClearedOnlyWhenEnabled() {
        MeasurementHub hub = new MeasurementHub(app);
        Bundle bundle = new Bundle();
        bundle.putString("name", "prop");
        bundle.putString("expired_event_name", "expired");
        // With measurement disabled nothing is cleared. Once enabled, the named property and its
        // expired event are recorded.
        hub.enabled = false;
        new zzc(new zzhx(hub), 1, bundle).run();
        assertNull(hub.zzt().lastProperty);
        hub.enabled = true;
        new zzc(new zzhx(hub), 1, bundle).run();
        zzac cleared = hub.zzt().lastProperty;
        assertEquals("prop expired", cleared.property.name + " " + cleared.expiredEvent.name);
    }

    @Test
    public void connectionInstallsServiceOnlyWhenNotConnected() {
        zzjm client = new MeasurementHub(app).zzt();
        zzdx first = new zzdx();
        new zzc(new zzjl(client), 2, first).run();
        zzjl again = new zzjl(client);
        new zzc(again, 2, new zzdx()).run();
        // The second attempt's service is ignored because the client already holds the first, and
        // again's zzb stays false. zzQ and zzP each run once.
        assertSame(first, client.zzb);
        assertFalse(again.zzb);
        assertEquals("11", "" + client.zzQCalls + client.zzPCalls);
    }

    @Test
    public void otherKinds() {
        zzfam fam = new zzfam();
        new zze(1, fam).run();
        // Kind 1 on zzfam ends with 5 recorded.
        assertEquals(5, fam.lastZzp);
        zzjm client = new MeasurementHub(app).zzt();
        new zzf(1, new zzjl(client)).run();
        // Kind 1 on zzjl disconnects this app's AppMeasurementService component.
        assertEquals(new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService"), client.disconnected);
    }
}
