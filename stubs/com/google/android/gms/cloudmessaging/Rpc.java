// Stand-in for Play services' Rpc: its messenger isn't on this machine, so requests fail.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class Rpc {
    public Rpc(Context context) {
    }

    public Task zze(Bundle request) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
