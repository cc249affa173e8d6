/*
 * Robolectric tests that drive Jobs through several constructors. The roles covered are a
 * key-to-EngineJob registry split by the cache-only flag, a task continuation that retries on a
 * messenger bundle, a callback forwarder chosen by a kind number, and an upload-result handler
 * over a queue table. The upload helper seeds three rows, runs the handler and returns how many
 * rows remain.
 */
package com.bumptech.glide.load.engine;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.os.Bundle;

import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.measurement.internal.zzkt;
import com.google.android.gms.tasks.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final ObjectKey key = new ObjectKey("k");

    private EngineJob<?> job(boolean cacheOnly) {
        // The last init argument marks the job cache-only, which decides which lookup it is filed
        // under. The other flags stay false.
        return new EngineJob<>(null, null, null, null, null, null, null).init(key, false, false, false, cacheOnly);
    }

    @Test
    public void removeIfCurrentRemovesOnlyCurrentJob() {
        Jobs jobs = new Jobs();
        EngineJob<?> any = job(false), cacheOnly = job(true);
        jobs.put(key, any);
        jobs.put(key, cacheOnly);
        // A different job under the same key is not the current one, so this removal does nothing.
        // Removing any then clears only the non-cache-only slot.
        jobs.removeIfCurrent(key, job(false));
        assertSame(any, jobs.get(key, false));
        jobs.removeIfCurrent(key, any);
        assertNull(jobs.get(key, false));
        assertSame(cacheOnly, jobs.get(key, true));
    }

    @Test
    public void thenRetriesOnlyForMessenger() {
        Jobs jobs = new Jobs(new Rpc(null), 0, new Bundle());
        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "m");
        // A result carrying "google.messenger" is retried, and here the retry fails with
        // SERVICE_NOT_AVAILABLE. A plain bundle or a failed task comes back as the same task.
        Task retried = (Task) jobs.then(Tasks.forResult(messenger));
        assertEquals("SERVICE_NOT_AVAILABLE", retried.getException().getMessage());
        for (Task other : new Task[]{Tasks.forResult(new Bundle()), Tasks.forException(new Exception())}) {
            assertSame(other, jobs.then(other));
        }
    }

    @Test
    public void kindTwoPassesRequestAndError() {
        zzfiz request = new zzfiz();
        Throwable error = new Throwable();
        List<Object> got = new ArrayList<>();
        // Kind 2 hands the stored request, the id string and the error to the callback, in that
        // order.
        new Jobs(new zzfik(request, "id"), 2, error).zza((zzfjg) (r, id, e) -> got.addAll(List.of(r, id, e)));
        assertEquals(List.of(request, "id", error), got);
    }

    private zzkt service;
    private ArrayList<Long> pending;

    /**
     * Sets zzy to the given ids, zzz to pending and zzu to true, then reports the given status.
     * Each run must clear zzu, call zzae once, and return the rows left in queue.
     */
    private long upload(int status, Throwable error, Long... ids) {
        service = new zzkt(RuntimeEnvironment.getApplication());
        service.zze.zzh().execSQL("insert into queue (data) values (x'01'), (x'02'), (x'03')");
        service.zzy = new ArrayList<>(List.of(ids));
        service.zzz = pending;
        service.zzu = true;
        new Jobs(service, "app").zza("app", status, error, null, null);
        assertFalse(service.zzu);
        assertEquals(1, service.zzaeCalls);
        return DatabaseUtils.queryNumEntries(service.zze.zzh(), "queue");
    }

    @Test
    public void successDeletesUploadedRows() {
        // Status 204 with no error counts as success: ids 1 and 2 delete two of the three rows,
        // leaving 1, and zzy is cleared.
        assertEquals(1, upload(204, null, 1L, 2L));
        assertNull(service.zzy);
        assertTrue(service.zzk.zzc.time > 0);
    }

    @Test
    public void failureRecordsTimesAndReturnsIds() {
        for (int status : new int[]{200, 500, 503, 429}) {
            // A 200 carrying an exception, 500, 503 and 429 all count as failures. No row is
            // deleted and the ids are handed back. Only 503 and 429 also stamp zzb.
            assertEquals(3, upload(status, status == 200 ? new Exception() : null, 1L));
            assertTrue(service.zzk.zzd.time > 0);
            assertEquals(status == 503 || status == 429, service.zzk.zzb.time > 0);
            assertEquals(List.of(1L), service.zze.returnedIds);
        }
    }

    @Test
    public void failedDeleteToleratedOnlyForPendingIds() {
        pending = new ArrayList<>(List.of(9L));
        // Row 9 does not exist, so its delete fails. Because 9 is pending, the failure is
        // tolerated: row 1 goes, two rows remain and zza stays 0. Without pending, the same
        // failure keeps all three rows and sets zza.
        assertEquals(2, upload(200, null, 1L, 9L));
        assertEquals(0, service.zza);
        pending = null;
        assertEquals(3, upload(200, null, 1L, 9L));
        assertTrue(service.zza > 0);
    }
}
