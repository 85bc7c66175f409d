/*
 * Holds two ints, bottom and top_, that default to 0. The class load registers DEFAULT_INSTANCE in
 * ag_2, and a(int, Object) maps 1 through 7 to its seven results, from byte 1 up to the parser,
 * throwing for any other number.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.Recommendation;

public final class Margin extends bk<Margin, MarginBuilder> implements dh {
    private static volatile dp<Margin> PARSER;
    public static final Margin DEFAULT_INSTANCE = new Margin();
    public int bottom;
    public int top_;

    static {
        ag_2.put(Margin.class, DEFAULT_INSTANCE);
    }

    private Margin() {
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
            // The table ends with Recommendation.verifier(), as ClientOptions' table does.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", Recommendation.verifier()});
        }
        if (i2 == 3) {
            return new Margin();
        }
        if (i2 == 4) {
            return new MarginBuilder();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 == 6) {
            // PARSER is volatile, so a non-null read here sees a fully built bm and skips the
            // lock.
            dp<Margin> responseMessage = PARSER;
            if (responseMessage == null) {
                synchronized (Margin.class) {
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
