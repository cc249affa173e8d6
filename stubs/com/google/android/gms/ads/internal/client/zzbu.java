// Stand-in for a Play services internal (remote ad manager): counts its calls.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class zzbu {
    public int zzzCalls;
    public int zzxCalls;
    public int zzBCalls;

    public void zzz() throws RemoteException {
        zzzCalls++;
    }

    public void zzx() throws RemoteException {
        zzxCalls++;
    }

    public void zzB() throws RemoteException {
        zzBCalls++;
    }
}
