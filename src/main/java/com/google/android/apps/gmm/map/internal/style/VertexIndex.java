/*
 * Parses an encoded geometry message into either a line message or a point message, chosen by the
 * geometry type, and finds the position that a given vertex value occupies. findIndex scans
 * forward from a cursor and records every vertex it decodes in cache, so repeated lookups resume
 * where the last match ended. Exactly one of lineData and pointData is non-null after
 * construction.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.maps.style.ah;
import com.google.maps.style.g_2;
import com.google.maps.render.config.c_2;
import java.util.concurrent.atomic.AtomicLong;
import javax.annotation.Nullable;

final class VertexIndex {
    @Nullable
    public final g_2 pointData;
    public final e.a.a.a.e.as cache;
    public final AtomicLong usageCounter;
    private final byte[] data;
    public final byte[] encoded;
    private final int count;
    private int cursor;

    /**
     * Each vertex is decoded from the pair of ints at 2i and 2i+1 and stored in cache against i.
     * On a match the cursor moves past it and i is returned. When there is no match, it returns -1
     * and leaves the cursor alone, so the next call rescans the same tail. The method is
     * synchronized because the cursor is shared state.
     */
    final synchronized int findIndex(long v) {
        long vertex;
        int i = cursor;
        while (i < count) {
            if (lineData == null) {
                if (pointData == null) {
                    throw new NullPointerException();
                }
                int[] a2 = pointData.g.a;
                int i2 = i + i;
                vertex = pointData.b(a2[i2], a2[i2 + 1]);
            } else {
                int[] a3 = lineData.a.a;
                int i4 = i + i;
                vertex = lineData.b(a3[i4], a3[i4 + 1]);
            }
            cache.a(vertex, i);
            if (vertex == v) {
                cursor = i + 1;
                return i;
            }
            i++;
        }
        return -1;
    }

    VertexIndex(byte[] bArr, c_2 geometryType, float f) {
        int i;
        this.cursor = 0;
        this.usageCounter = new AtomicLong(0);
        this.data = bArr;
        ah ahVar = null;
        g_2 pointProto = null;
        // Ordinal 0 is parsed as a line message, and 1 and 2 as a point message. Any other type
        // leaves both null, and the constructor throws NullPointerException below.
        switch (geometryType.ordinal()) {
            case 0:
                ahVar = new ah();
                ahVar.a(bArr, 0, bArr.length);
                break;
            case 1:
            case 2:
                pointProto = new g_2();
                pointProto.a(bArr, 0, bArr.length);
                break;
            default:
                break;
        }
        if (ahVar != null) {
            i = ahVar.a.b;
        } else if (pointProto != null) {
            i = pointProto.g.b;
        } else {
            throw new NullPointerException();
        }
        this.count = i;
        // The cache capacity is the vertex count divided by f; for example, 100 vertices with f of
        // 0.75 give 133.
        this.cache = new e.a.a.a.e.as((int) (((float) this.count) / f), (byte) 0);
        this.cache.a = -1;
        this.lineData = ahVar;
        this.pointData = pointProto;
        if (this.lineData != null) {
            // encoded holds the bytes, in the platform default charset, of the text form of
            // whichever message was parsed.
            this.encoded = this.lineData.b().toString().getBytes();
        } else {
            this.encoded = this.pointData.d().toString().getBytes();
        }
    }

    @Nullable
    public final ah lineData;
}
