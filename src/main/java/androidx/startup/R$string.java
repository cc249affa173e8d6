/*
 * Gathers unrelated callbacks and static helpers behind four shared instances. It provides a Glide
 * encoder that writes a ByteBuffer to a file and a task continuation that unwraps a Bundle or
 * raises IOException. It also has Material color helpers that resolve theme attributes and blend
 * colors, and a list helper that removes elements by predicate and by index range. None of the
 * shown methods touch shared mutable state, so they can be called in any order.
 */
package androidx.startup;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzafo;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzcmi;
import com.google.android.gms.internal.ads.zzdiq;
import com.google.android.gms.internal.ads.zzfua;
import com.google.android.gms.internal.ads.zzzg;
import com.google.android.gms.internal.ads.zzzm;
import com.google.android.gms.internal.ads.zzzn;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.measurement.internal.zzdq;
import com.google.android.gms.measurement.internal.zzdu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.resources.MaterialAttributes;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class R$string implements Continuation, Encoder, zzcan, zzzn, zzdiq, zzdq {
    public static final R$string INSTANCE = new R$string();
    public static final R$string INSTANCE_2 = new R$string();
    public static final R$string INSTANCE_3 = new R$string();
    public static final R$string INSTANCE_4 = new R$string();

    @Override
    public zzzg[] zzb(Uri uri, Map map) {
        int i = zzzm.$r8$clinit;
        return createProviders();
    }

    public zzzg[] createProviders() {
        int i = zzcmi.$r8$clinit;
        return new zzzg[]{new zzafo(), new zzaeg()};
    }

    @Override
    public void zzf(String str, Throwable th) {
    }

    @Override
    public void zzg(Throwable th, String str, float f) {
    }

    @Override
    public Object zza_4() {
        List list = zzdu.zzav;
        return zzpd.zza.zza().zzd();
    }

    @Override
    public void zza(Object obj) {
        ((zzo) obj).zzbs();
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        // The caller must pass a ByteBuffer; any other type fails the cast before writing.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // A write failure is reported through the false return, and the log line appears only
            // when debug logging is enabled for this tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String error = String.valueOf(task.getException());
            Log.d("Rpc", "Error making request: " + error);
        }
        // A failed task always surfaces as IOException with this message, and the task's own
        // exception is kept as the cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    /**
     * Resolves the theme attribute i and returns i2 as the fallback when it is missing. A nonzero
     * resourceId means the attribute points to a color resource, which is looked up; otherwise the
     * raw data is the color itself.
     */
    public static int getColor(Context context, int i, int i2) {
        TypedValue resolve = MaterialAttributes.resolve(context, i);
        if (resolve != null) {
            i = resolve.resourceId;
            if (i != 0) {
                i2 = ContextCompat.getColor(context, i);
            } else {
                i2 = resolve.data;
            }
        }
        return i2;
    }

    public static int getColor(View view, int i) {
        Context context = view.getContext();
        // Unlike the Context overload there is no fallback: a missing attribute throws, with the
        // view's class name passed as the component name.
        TypedValue resolveTypedValueOrThrow = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), view.getClass().getCanonicalName(), i);
        i = resolveTypedValueOrThrow.resourceId;
        if (i != 0) {
            i = ContextCompat.getColor(context, i);
        } else {
            i = resolveTypedValueOrThrow.data;
        }
        return i;
    }

    public static boolean isColorLight(int i) {
        // Zero, which is fully transparent black, is never treated as light. Other colors count as
        // light only when their luminance exceeds 0.5.
        if (i != 0) {
            if (ColorUtils.calculateLuminance(i) > 0.5d) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales the overlay color's alpha by f and composites it over i. For example, an overlay
     * alpha of 200 with f of 0.5 becomes alpha 100 before blending.
     */
    public static int layer(float f, int i, int i2) {
        int alpha = Color.alpha(i2);
        int overlayColor = ColorUtils.setAlphaComponent(i2, Math.round(alpha * f));
        return ColorUtils.compositeColors(overlayColor, i);
    }

    // Removes matching elements after index i2 from the end, then removes the range [i, i2).
    public static void removeMatching(List list, zzfua predicate, int i, int i2) {
        // Iterating from the end keeps the remaining indices valid as elements are removed.
        // Example: size 6, i=1, i2=3 tests indices 5 and 4, then removes 2 and 1; indices 3 and 0
        // are untouched.
        int i3 = list.size();
        while (true) {
            i3--;
            if (i3 <= i2) {
                break;
            }
            if (predicate.zza(list.get(i3))) {
                list.remove(i3);
            }
        }
        // The range is also removed from its high end downward, so each index still names the
        // intended element when removed.
        i3 = i2 - 1;
        while (i3 >= i) {
            list.remove(i3);
            i3--;
        }
    }
}
