/*
 * Robolectric tests for R$string helpers. They cover writing a ByteBuffer to a file, turning a
 * task into its Bundle or an IOException, resolving theme colors with or without a fallback, color
 * lightness and blending, a list-removal helper, and a provider array.
 */
package androidx.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.*;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class RStringTest {

    @Test
    public void encodeWritesBufferOrReturnsFalse() throws Exception {
        File file = File.createTempFile("buf", null);
        assertTrue(R$string.INSTANCE.encode(ByteBuffer.wrap(new byte[]{1, 2}), file, null));
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(file.toPath()));
        // A path under a regular file cannot be created, so encode returns false instead of
        // throwing.
        assertFalse(R$string.INSTANCE.encode(ByteBuffer.wrap(new byte[1]), new File(file, "x"), null));
    }

    @Test
    public void thenGivesBundleOrServiceNotAvailable() throws Exception {
        Bundle bundle = new Bundle();
        assertSame(bundle, R$string.INSTANCE.then(Tasks.forResult(bundle)));
        Exception cause = new Exception();
        // A failed task becomes an IOException with message SERVICE_NOT_AVAILABLE, and the task's
        // exception is kept as its cause.
        IOException e = assertThrows(IOException.class, () -> R$string.INSTANCE.then(Tasks.forException(cause)));
        assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    public void getColorResolvesThemeOrFallsBack() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Black);
        int bg = android.R.attr.colorBackground, missing = androidx.appcompat.R.attr.colorPrimary;
        // Theme_Black resolves colorBackground to black. For an attribute the theme lacks, the
        // Context overload returns the given default 5.
        assertEquals(Color.BLACK, R$string.getColor(themed, bg, 5));
        assertEquals(5, R$string.getColor(themed, missing, 5));
        View view = new View(themed);
        assertEquals(Color.BLACK, R$string.getColor(view, bg));
        // The View overload takes no default, so a missing attribute throws
        // IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> R$string.getColor(view, missing));
    }

    @Test
    public void isColorLightAndLayer() {
        assertTrue(R$string.isColorLight(Color.WHITE));
        assertFalse(R$string.isColorLight(Color.BLACK));
        // The overlay's alpha 0xC8 (200/255) times 0.5 is about 0.39, and 0.39 of white's 255 over
        // black gives 100 (0x64) per channel, with an opaque result.
        assertEquals(0xFF646464, R$string.layer(0.5f, Color.BLACK, 0xC8FFFFFF));
    }

    @Test
    public void removeMatchingFiltersTailThenDropsRange() {
        List<Integer> list = new ArrayList<>(List.of(0, 1, 2, 3, 4, 5));
        // From 0 to 5, the elements 1, 2 and 4 must go, and 5, for which the predicate is false,
        // must survive.
        R$string.removeMatching(list, o -> (Integer) o != 5, 1, 3);
        assertEquals(List.of(0, 3, 5), list);
    }

    @Test
    public void createProviders() {
        // Even with null arguments, two providers come back in this fixed order.
        zzzg[] providers = R$string.INSTANCE.zzb(null, null);
        assertEquals(2, providers.length);
        assertTrue(providers[0] instanceof zzafo && providers[1] instanceof zzaeg);
    }
}
