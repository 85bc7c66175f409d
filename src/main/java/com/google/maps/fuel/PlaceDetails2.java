/*
 * Holds a list of PlaceLabel labels, ints kind, weight and scale, and a string text_.
 * DEFAULT_INSTANCE is created and put into ag_2 at class load, and a(int, Object) dispatches on
 * its first argument to the flag, the du, fresh instances, the default or the parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.offering.OfferingType;

public final class PlaceDetails2 extends bk<PlaceDetails2, PlaceDetailsBuilder2> implements dh {
    private static volatile dp<PlaceDetails2> PARSER;
    public static final PlaceDetails2 DEFAULT_INSTANCE = new PlaceDetails2();
    public ce<PlaceLabel> labels = (ce<PlaceLabel>) (ce) dt.b;
    public int kind;
    public int weight;
    /**
     * Defaults to 1, not 0, so both DEFAULT_INSTANCE and every new PlaceDetails2 start with scale
     * 1.
     */
    public int scale = 1;
    public String text_ = "";

    static {
        ag_2.put(PlaceDetails2.class, DEFAULT_INSTANCE);
    }

    private PlaceDetails2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            // The table holds PlaceLabel.class at index 3, OfferingType.verifier() at 5 and
            // FlagValues.getVerifier() at 7; that last one returns true for 0, 1 or 2 and false
            // for, say, 3.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PlaceLabel.class, "", OfferingType.verifier(), "", FlagValues.getVerifier()});
        }
        if (i2 == 3) {
            return new PlaceDetails2();
        }
        if (i2 == 4) {
            return new PlaceDetailsBuilder2();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 == 6) {
            dp<PlaceDetails2> responseMessage = PARSER;
            if (responseMessage == null) {
                synchronized (PlaceDetails2.class) {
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
