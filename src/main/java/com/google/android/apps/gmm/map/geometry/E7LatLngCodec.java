/*
 * Decodes coordinate bytes stored as pairs of little-endian 32-bit integers, degrees times ten
 * million, into world coordinates for int or float arrays.
 */
package com.google.android.apps.gmm.map.geometry;

import com.google.android.apps.gmm.map.api.geometry.LatLngCodec;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Decodes points stored as two little-endian E7 integers (lat, lng), 8 bytes per point.
 */
public final class E7LatLngCodec extends LatLngCodec {
    @Override
    public final void decodeToInts(com.google.ag.q coords, int len, int start, int[] dest) {
        ByteBuffer buf = coords.b();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        WorldPoint pt = new WorldPoint();
        // Output index is twice the point index because each point takes an x and a y slot; the
        // buffer is read sequentially from its current position.
        int offset = start + start;
        for (int i = 0; i < len; i++) {
            // Scaling by 1e-7 gives degrees: a stored 375000000 becomes 37.5.
            double lat = buf.getInt() * 1e-07;
            double lng = buf.getInt() * 1e-07;
            pt.setFromLatLng(lat, lng);
            dest[offset++] = pt.x;
            dest[offset++] = pt.y;
        }
    }

    @Override
    public final void decodeToFloats(com.google.ag.q coords, int len, int start, float[] dest) {
        ByteBuffer buf = coords.b();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        WorldPoint pt = new WorldPoint();
        int offset = start + start;
        for (int i = 0; i < len; i++) {
            double lat = buf.getInt() * 1e-07;
            double lng = buf.getInt() * 1e-07;
            pt.setFromLatLng(lat, lng);
            // Same decoding as decodeToInts; the int world coordinates are widened to float on
            // store.
            dest[offset++] = pt.x;
            dest[offset++] = pt.y;
        }
    }

    @Override
    public final int getBytesPerPoint() {
        return 8;
    }
}
