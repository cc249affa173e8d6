/*
 * Keeps state in two untyped fields whose meaning is fixed by the constructor used and by
 * $r8$classId, and each method casts them to the types it expects. When the fields hold two
 * HashMaps, get, put and removeIfCurrent look up EngineJob entries by Key in one map or the other,
 * chosen by whether the job may only read from cache. then continues a Task through a stored Rpc
 * and Bundle, and zza(Object) hands a stored request and error to a callback. The five-argument
 * zza handles the outcome of a network upload for a zzkt service: on success it deletes the
 * uploaded queue rows, on failure it records failure times and hands the rows back to storage, and
 * on every path it ends by clearing the service's zzu flag.
 */
package com.bumptech.glide.load.engine;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.content.res.CamUtils;

import com.bumptech.glide.load.Key;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzdiq;
import com.google.android.gms.internal.ads.zzdq;
import com.google.android.gms.internal.ads.zzfik;
import com.google.android.gms.internal.ads.zzfiz;
import com.google.android.gms.internal.ads.zzfjg;
import com.google.android.gms.internal.ads.zzkp;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzes;
import com.google.android.gms.measurement.internal.zzkt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Jobs implements Continuation, zzdiq, zzdq, zzej {
    // Selects which of the merged behaviours this instance performs
    public final int $r8$classId;
    /**
     * Holds the any-source job map, an Rpc, a request or a String, depending on which constructor
     * built the instance.
     */
    public Object jobs;
    /**
     * Holds the cache-only job map, a Bundle, a Throwable or the zzkt service, depending on the
     * constructor.
     */
    public Object onlyCacheJobs;

    /**
     * Every id except 3 gets two fresh, empty HashMaps; with id 3 both fields stay null.
     */
    public Jobs(int i) {
        this.$r8$classId = i;
        if (i != 3) {
            this.jobs = new HashMap();
            this.onlyCacheJobs = new HashMap();
        }
    }

    /**
     * Glide's Engine keeps its running jobs here: jobs maps keys to jobs that may load from any
     * source, onlyCacheJobs to those that only read the cache.
     */
    public Jobs() {
        this(0);
    }

    /**
     * true selects onlyCacheJobs and false selects jobs; the unchecked cast only holds when the
     * fields were filled with maps.
     */
    private Map<Key, EngineJob<?>> getJobMap(boolean onlyRetrieveFromCache) {
        return (Map<Key, EngineJob<?>>) (onlyRetrieveFromCache ? this.onlyCacheJobs : this.jobs);
    }

    /**
     * Looks in one map only, so it returns null when the job sits in the other map, and the same
     * key can have one entry in each.
     */
    public final EngineJob<?> get(Key key, boolean onlyRetrieveFromCache) {
        return getJobMap(onlyRetrieveFromCache).get(key);
    }

    /**
     * The map is chosen from the job's own flag, so a later get finds it only when passed the same
     * flag; an earlier job under the key in that map is replaced.
     */
    public final void put(Key key, EngineJob<?> job) {
        getJobMap(job.onlyRetrieveFromCache()).put(key, job);
    }

    // A job is removed only while it is still the one stored under its key.
    public final void removeIfCurrent(Key key, EngineJob<?> expected) {
        // Calls expected.onlyRetrieveFromCache(), so expected must not be null.
        Map<Key, EngineJob<?>> jobMap = getJobMap(expected.onlyRetrieveFromCache());
        if (expected.equals(jobMap.get(key))) {
            jobMap.remove(key);
        }
    }

    /**
     * Stores both objects as given and builds no maps: obj goes into jobs, obj2 into
     * onlyCacheJobs.
     */
    public Jobs(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.jobs = obj;
        this.onlyCacheJobs = obj2;
    }

    /**
     * The service goes into onlyCacheJobs, where the five-argument zza reads it, and str goes into
     * jobs.
     */
    public Jobs(zzkt service, String str) {
        this.$r8$classId = 5;
        this.onlyCacheJobs = service;
        this.jobs = str;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        final Rpc rpc = (Rpc) this.jobs;
        final Bundle bundle = (Bundle) this.onlyCacheJobs;
        // A failed task, or a successful one whose result Bundle is null or lacks
        // "google.messenger", is returned unchanged.
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                // Swaps in a new task from rpc.zze(bundle), continued with CamUtils.zza on an
                // executor that runs it directly on the completing thread.
                task = rpc.zze(bundle).onSuccessTask(Runnable::run, CamUtils.zza);
            }
        }
        return task;
    }

    @Override // com.google.android.gms.internal.ads.zzdiq
    public final void zza(Object obj) {
        switch (this.$r8$classId) {
            // Passes the request's zza and zzb with the stored error to the callback given as obj.
            case 2:
                final zzfik request = (zzfik) this.jobs;
                final Throwable error = (Throwable) this.onlyCacheJobs;
                zzfjg callback = (zzfjg) obj;
                callback.zzbI((zzfiz) request.zza, request.zzb, error);
                return;
            default:
                // Every other id only casts obj to zzkp, which throws ClassCastException for a
                // non-null object of another type.
                zzkp listener = (zzkp) obj;
                return;
        }
    }

    @Override // com.google.android.gms.measurement.internal.zzej
    public final void zza(String str, int i, Throwable throwable, byte[] response, Map map) {
        zzkt service = (zzkt) this.onlyCacheJobs;
        service.zzaz().zzg();
        service.zzB$1();
        try {
            // i is the response status; a null body becomes an empty array so its length can be
            // logged as 0.
            if (response == null) {
                response = new byte[0];
            }
            ArrayList rowIds = service.zzy;
            Preconditions.checkNotNull(rowIds);
            // The row ids of the upload in flight are taken and the field cleared, so a second
            // callback for the same upload fails checkNotNull with a NullPointerException.
            service.zzy = null;
            // Only a 200 or 204 status without an error counts as a successful upload
            if ((i == 200 || i == 204) && throwable == null) {
                try {
                    zzes successTime = service.zzk.zzc;
                    ((DefaultClock) service.zzav()).getClass();
                    successTime.zzb(System.currentTimeMillis());
                    // A success resets the failure time in zzk.zzd to 0, the same field the
                    // failure path stamps.
                    service.zzk.zzd.zzb(0L);
                    service.zzag();
                    service.zzay().zzl.zzc(Integer.valueOf(i), Integer.valueOf(response.length), "Successful upload. Got network response. code, size");
                    zzam storage = service.zze;
                    zzkt.zzal(storage);
                    // zzw here and zzx in the finally bracket the deletions, and zzC runs only
                    // when the loop finishes without an exception.
                    storage.zzw();
                    try {
                        for (Long rowId : (ArrayList<Long>) rowIds) {
                            try {
                                zzam queue = service.zze;
                                zzkt.zzal(queue);
                                long id = rowId.longValue();
                                queue.zzg();
                                queue.zzW();
                                SQLiteDatabase db = queue.zzh();
                                String[] args = {String.valueOf(id)};
                                try {
                                    // Each id must remove exactly one row; removing zero rows, for
                                    // a row already gone, counts as a failure too.
                                    if (db.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    queue.zzt.zzay().zzd.zzb$1(e, "Failed to delete a bundle in a queue table");
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                ArrayList pendingRowIds = service.zzz;
                                // A failed delete is tolerated only for ids listed in zzz; any
                                // other id ends the loop and reaches the catch below, skipping
                                // zzC.
                                if (pendingRowIds == null || !pendingRowIds.contains(rowId)) {
                                    throw e2;
                                }
                            }
                        }
                        zzam committed = service.zze;
                        zzkt.zzal(committed);
                        committed.zzC();
                    } finally {
                        zzam finished = service.zze;
                        zzkt.zzal(finished);
                        finished.zzx();
                    }
                    service.zzz = null;
                    zzen network = service.zzd;
                    zzkt.zzal(network);
                    // Calls zzX only when both network.zza() and zzai() are true; otherwise zzA is
                    // set to -1 and zzag runs.
                    if (network.zza() && service.zzai()) {
                        service.zzX();
                    } else {
                        service.zzA = -1L;
                        service.zzag();
                    }
                    // A zero zza marks uploads as enabled; the catch below stores the
                    // elapsed-realtime time at which they were disabled.
                    service.zza = 0L;
                    return;
                } catch (SQLiteException e3) {
                    service.zzay().zzd.zzb$1(e3, "Database error while trying to delete uploaded bundles");
                    ((DefaultClock) service.zzav()).getClass();
                    service.zza = SystemClock.elapsedRealtime();
                    service.zzay().zzl.zzb$1(Long.valueOf(service.zza), "Disable upload, time");
                    return;
                }
            }
            // Reached for every status other than 200 or 204, and for any non-null throwable even
            // with status 200.
            service.zzay().zzl.zzc(Integer.valueOf(i), throwable, "Network upload failed. Will retry later. code, error");
            zzes failureTime = service.zzk.zzd;
            ((DefaultClock) service.zzav()).getClass();
            failureTime.zzb(System.currentTimeMillis());
            // 503 and 429 also stamp zzk.zzb, in addition to the failure time set above.
            if (i == 503 || i == 429) {
                zzes backoffTime = service.zzk.zzb;
                ((DefaultClock) service.zzav()).getClass();
                backoffTime.zzb(System.currentTimeMillis());
            }
            zzam storage = service.zze;
            zzkt.zzal(storage);
            // The rows are not deleted; their ids are passed back to storage through zzy.
            storage.zzy(rowIds);
            service.zzag();
        } finally {
            // Runs on every path, including the early returns and any exception, so zzu is always
            // cleared and zzae always called.
            service.zzu = false;
            service.zzae();
        }
    }
}
