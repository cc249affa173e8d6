// Stand-in for a Play services internal: storage, an in-memory SQLite queue table.
package com.google.android.gms.measurement.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class zzam {
    public final MeasurementHub zzt;
    public ArrayList returnedIds;
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public zzam(MeasurementHub hub) {
        this.zzt = hub;
        db.execSQL("create table queue (data blob, retry_count integer not null default 0)");
    }

    public void zzg() {
    }

    public void zzW() {
    }

    public SQLiteDatabase zzh() {
        return db;
    }

    public void zzw() {
        db.beginTransaction();
    }

    public void zzC() {
        db.setTransactionSuccessful();
    }

    public void zzx() {
        db.endTransaction();
    }

    public void zzy(ArrayList ids) {
        returnedIds = new ArrayList(ids);
        for (Object id : ids) {
            db.execSQL("update queue set retry_count = retry_count + 1 where rowid = ?", new Object[]{id});
        }
    }
}
