// Stand-in for a Play services internal: a factory of zzzg providers for a uri.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface zzzn {
    zzzg[] zzb(Uri uri, Map headers);
}
