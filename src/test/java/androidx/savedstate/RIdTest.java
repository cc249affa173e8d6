/*
 * Robolectric tests of static helpers on R$id: an instant-app check cached against the application
 * context, an interleaving string merge, a byte test, and calls through the shared instance.
 */
package androidx.savedstate;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RIdTest {

    @Test
    public void isInstantAppIsCachedPerApplicationContext() {
        Context app = RuntimeEnvironment.getApplication();
        // The cache holds a wrapper rather than the application itself, so the first call
        // recomputes. It ignores the stale true, returns false and stores the application context.
        // The second call, whose context now matches, returns the cached true.
        R$id.cachedContext = new ContextWrapper(app);
        R$id.cachedInstantApp = true;
        assertFalse(R$id.isInstantApp(new ContextWrapper(app)));
        assertSame(app, R$id.cachedContext);
        R$id.cachedInstantApp = true;
        assertTrue(R$id.isInstantApp(new ContextWrapper(app)));
    }

    @Test
    public void mergeStringsInterleavesOrRejects() {
        // Characters alternate starting with the first string: "ace" and "bd" give a, b, c, d, e.
        // The first string must be as long as the second or one longer. "a" with "ab" (second
        // longer) and "abc" with "a" (two longer) both throw.
        assertEquals("abcde", R$id.mergeStrings("ace", "bd"));
        assertEquals("aabb", R$id.mergeStrings("ab", "ab"));
        assertThrows(IllegalArgumentException.class, () -> R$id.mergeStrings("a", "ab"));
        assertThrows(IllegalArgumentException.class, () -> R$id.mergeStrings("abc", "a"));
    }

    @Test
    public void isNotContinuationByteOnlyForAsciiAndLeadBytes() {
        // Bytes 0x80 through 0xBF, checked at both ends, count as continuation bytes. 0xC0 and
        // ASCII do not.
        assertFalse(R$id.isNotContinuationByte((byte) 0x80));
        assertFalse(R$id.isNotContinuationByte((byte) 0xBF));
        assertTrue(R$id.isNotContinuationByte((byte) 0xC0));
        assertTrue(R$id.isNotContinuationByte((byte) 'a'));
    }

    @Test
    public void interfaceMethods() {
        assertTrue(R$id.instance.zza()[0] instanceof zzavv);
        ((zznr) zznq.zza.zzb.zza()).value = 7;
        assertEquals(7, R$id.instance.zza_4());
        zzdev dev = new zzdev();
        // Passing the object in must cause exactly one call on it.
        R$id.instance.zza(dev);
        assertEquals(1, dev.zznCalls);
    }
}
