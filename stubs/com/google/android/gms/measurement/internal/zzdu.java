// Stand-in for a Play services internal: the list of flags.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class zzdu {
    public static final List zzav = new ArrayList();
}
