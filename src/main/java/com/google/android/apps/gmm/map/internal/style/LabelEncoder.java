/*
 * Accumulates a list of Style snapshots and, after reset, a byte buffer, then packs them into a
 * StyleEntry. Callers reset with a capacity, adjust currentStyle and counts, call writeByte once
 * per byte, and finish with build.
 */
package com.google.android.apps.gmm.map.internal.style;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

final class LabelEncoder {
    private final List<Style> styles = new ArrayList<>();
    public final boolean recordBytes;
    public StyleBuilder currentStyle;
    public final int[] counts;
    @Nullable
    private ByteBuffer buffer;

    public final void reset(int i) {
        this.currentStyle = Style.newBuilder();
        this.styles.clear();
        // The buffer has a fixed size, so writing more than i bytes makes ByteBuffer.put throw.
        this.buffer = ByteBuffer.allocate(i);
        for (int i2 = 0; i2 < this.counts.length; i2++) {
            this.counts[i2] = 0;
        }
    }

    /**
     * Before the first reset the buffer is null, and the entry gets no styles and no bytes. The
     * byte array passed on is the whole backing array, including any unwritten tail.
     */
    public final StyleEntry build(long j) {
        if (this.buffer != null) {
            return new StyleEntry(j, (Style[]) this.styles.toArray(new Style[0]), this.buffer.array(), this.recordBytes);
        }
        return new StyleEntry(j, null, null, this.recordBytes);
    }

    public LabelEncoder(boolean z) {
        this.counts = new int[6];
        this.currentStyle = Style.newBuilder();
        this.buffer = null;
        this.recordBytes = z;
    }

    public final void writeByte(int i) {
        // counts is cloned so that later changes to it do not alter styles already added.
        this.currentStyle.zPlanes = (int[]) this.counts.clone();
        this.styles.add(new Style(this.currentStyle));
        if (this.buffer != null) {
            this.buffer.put((byte) i);
        }
    }
}
