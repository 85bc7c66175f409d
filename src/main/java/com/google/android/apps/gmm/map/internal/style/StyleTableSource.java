/*
 * Holds what a StyleEntryTable reads when loading lazily: style protos in one of two forms, an id
 * index, a shared rule-id counter and raw bytes.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.maps.rendering.ab;
import com.google.maps.rendering.da;

import java.util.concurrent.atomic.AtomicLong;

public class StyleTableSource {
    public AtomicLong counter;

    @f.a.a_2
    public da multiZoomStyles;

    @f.a.a_2
    public ab styleSheet;

    public e.a.a.a.e.as index;

    public byte[] rawBytes;

    final synchronized int findFallbackIndex() {
        throw new NoSuchMethodError();
    }
}
