/*
 * Holds a GeoProto bounds reference and an int version, and routes requests through a. That method
 * maps codes 1 to 7 onto a constant 1, null, a du over DEFAULT_INSTANCE, a new instance, a new
 * LatLngSpanBuilder, the default itself, or a bm parser that is built once and then reused.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.detail.GeoProto;

public final class LatLngSpan extends bk<LatLngSpan, LatLngSpanBuilder> implements dh {
    public static final LatLngSpan DEFAULT_INSTANCE;
    private static volatile dp<LatLngSpan> PARSER;
    /**
     * Has no initializer, so a new LatLngSpan holds null here until something assigns it.
     */
    public GeoProto bounds;
    public int version;

    static {
        LatLngSpan latLngSpan = new LatLngSpan();
        DEFAULT_INSTANCE = latLngSpan;
        // Runs during class initialization, which LatLngSpanBuilder's constructor triggers by
        // reading DEFAULT_INSTANCE, so the default is stored in bk.ag_2 before any builder wraps
        // it.
        bk.ag_2.put(LatLngSpan.class, latLngSpan);
    }

    private LatLngSpan() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // a(0, x) throws a NullPointerException through throw null; a(2, x) returns null and
        // ignores obj.
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                Object[] objArr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new LatLngSpan();
            } else {
                if (i2 == 4) {
                    return new LatLngSpanBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<LatLngSpan> responseMessage = PARSER;
                if (responseMessage == null) {
                    // LatLngSpan.class is the lock, so this block also waits on any other code
                    // that synchronizes on that class.
                    synchronized (LatLngSpan.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
