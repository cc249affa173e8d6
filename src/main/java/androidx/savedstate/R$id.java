/*
 * Holds static helpers and shared singleton instances: a per-application-context cache of whether
 * the app runs as an instant app, a UTF-8 byte test, and a string interleaver that rejects
 * mismatched lengths. Only isInstantApp reads and writes the static cache fields, and it does so
 * under the class lock because the method is static synchronized.
 */
package androidx.savedstate;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzavd;
import com.google.android.gms.internal.ads.zzavf;
import com.google.android.gms.internal.ads.zzavv;
import com.google.android.gms.internal.ads.zzcty;
import com.google.android.gms.internal.ads.zzdev;
import com.google.android.gms.internal.ads.zzdiq;
import com.google.android.gms.internal.measurement.zznq;
import com.google.android.gms.internal.measurement.zznr;
import com.google.android.gms.measurement.internal.zzdq;
import com.google.android.gms.measurement.internal.zzdu;

import java.util.List;

public class R$id implements zzavf, zzdiq, zzdq {
    /**
     * Application context whose instant-app status is held in cachedInstantApp; the cache is
     * reused only while the two fields are set together.
     */
    public static Context cachedContext;
    public static Boolean cachedInstantApp;
    public static final R$id instance = new R$id();
    public static final zzcty lock = new zzcty(1);
    public static final R$id secondInstance = new R$id();

    @Override
    public zzavd[] zza() {
        return new zzavd[]{new zzavv()};
    }

    @Override
    public Object zza_4() {
        List list = zzdu.zzav;
        return Integer.valueOf((int) ((zznr) zznq.zza.zzb.zza()).zza());
    }

    @Override
    public void zza(Object obj) {
        ((zzdev) obj).zzn();
    }

    /**
     * Signed bytes for UTF-8 continuation bytes 0x80 to 0xBF fall in -128 to -65, so anything
     * above -65 is ASCII or a lead byte: 0x80 (-128) gives false, 0xC3 (-61) gives true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > (byte) -65;
    }

    // The result is cached per application context.
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cache hits only when both fields are set and the stored context is the same object
        // as this call's application context.
        if (!(cachedContext == null || cachedInstantApp == null)) {
            if (cachedContext == applicationContext) {
                return cachedInstantApp.booleanValue();
            }
        }
        // Clearing first means a lookup that ends in an exception other than
        // ClassNotFoundException leaves no stale value for a later call to read.
        cachedInstantApp = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                // Before Android O there is no PackageManager query, so the presence of the
                // instant-apps runtime class on the class loader is taken as the answer.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.valueOf(true);
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.valueOf(false);
            }
        }
        // The context is stored only after a value was computed, so the two cache fields stay
        // paired.
        cachedContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }

    // Interleaves the characters of both strings; the first may be at most one character longer.
    public static String mergeStrings(String str, String str2) {
        int length = str.length() - str2.length();
        // Difference must be 0 or 1. For example "ace" and "bd" give "abcde", while "ab" and "abc"
        // throw.
        if (length >= 0 && length <= 1) {
            length = str.length() + str2.length();
            StringBuilder stringBuilder = new StringBuilder(length);
            for (length = 0; length < str.length(); length++) {
                stringBuilder.append(str.charAt(length));
                // When the first string is one longer, the second has no character at the last
                // index, so only the first string's final character is appended.
                if (str2.length() > length) {
                    stringBuilder.append(str2.charAt(length));
                }
            }
            return stringBuilder.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }
}
