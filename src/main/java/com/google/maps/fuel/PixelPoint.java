/*
 * Holds two int coordinates, xCoord_ and yCoord_. Its static block puts DEFAULT_INSTANCE into
 * ag_2, and a(int, Object) returns byte 1 for 1, null for 2, a du for 3, a new PixelPoint for 4, a
 * PixelPointBuilder for 5, DEFAULT_INSTANCE for 6 and the parser for 7.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.OptionFlags;

public final class PixelPoint extends bk<PixelPoint, PixelPointBuilder> implements dh {
    private static volatile dp<PixelPoint> PARSER;
    public static final PixelPoint DEFAULT_INSTANCE = new PixelPoint();
    public int xCoord_;
    public int yCoord_;

    static {
        ag_2.put(PixelPoint.class, DEFAULT_INSTANCE);
    }

    private PixelPoint() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        // The second argument is ignored here; unlike EventRecord, this class keeps no
        // initialization byte to update.
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            // OptionFlags.verifier() is the only non-string entry in this table.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", OptionFlags.verifier()});
        }
        if (i2 == 3) {
            return new PixelPoint();
        }
        if (i2 == 4) {
            return new PixelPointBuilder();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 == 6) {
            dp<PixelPoint> responseMessage = PARSER;
            if (responseMessage == null) {
                synchronized (PixelPoint.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
            }
            return responseMessage;
        }
        throw new UnsupportedOperationException();
    }
}
