/*
 * Decodes coordinate bytes stored as pairs of little-endian doubles into integer world
 * coordinates; float output is refused for lack of precision.
 */
package com.google.android.apps.gmm.map.geometry;

import com.google.android.apps.gmm.map.api.geometry.LatLngCodec;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Decodes points stored as two little-endian doubles (lat, lng), 16 bytes per point.
 *
 */
public final class DoubleLatLngCodec extends LatLngCodec {
    @Override
    public final void decodeToInts(com.google.ag.q coords, int len, int start, int[] dest) {
        ByteBuffer buf = coords.b();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        WorldPoint pt = new WorldPoint();
        // Each point fills two ints, x then y, so start 3 begins writing at dest[6]; the buffer is
        // read from its current position, 16 bytes per point, regardless of start.
        int offset = start + start;
        for (int i = 0; i < len; i++) {
            double lat = buf.getDouble();
            double lng = buf.getDouble();
            pt.setFromLatLng(lat, lng);
            dest[offset++] = pt.x;
            dest[offset++] = pt.y;
        }
    }

    @Override
    public final void decodeToFloats(com.google.ag.q coords, int len, int start, float[] dest) {
        throw new UnsupportedOperationException(
                "Floats do not have enough precision to represent LatLng data.");
    }

    @Override
    public final int getBytesPerPoint() {
        return 16;
    }
}
