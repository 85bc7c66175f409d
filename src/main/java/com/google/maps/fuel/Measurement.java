/*
 * Holds four ints and a Dimensions2 reference and answers the numbered dispatch in a, through
 * which the builder, the default instance and a lazily created shared parser are reached.
 * dimensions_ has no initializer, so it is null in every new instance, including DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Measurement extends bk<Measurement, MeasurementBuilder> implements dh {
    public static final Measurement DEFAULT_INSTANCE = new Measurement();
    private static volatile dp<Measurement> PARSER;
    public Dimensions2 dimensions_;
    public int fallbackValue_;
    public int valueThree_;
    public int valueTwo_;
    public int value_;

    static {
        // This put runs after DEFAULT_INSTANCE is assigned, because static initializers run in
        // text order. Reversing the two would register null.
        bk.ag_2.put(Measurement.class, DEFAULT_INSTANCE);
    }

    private Measurement() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new Measurement();
            case 4:
                return new MeasurementBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Measurement> parser = PARSER;
                if (parser == null) {
                    synchronized (Measurement.class) {
                        // The second null check under the lock stops a thread that waited for the
                        // lock from replacing a parser that another thread has just stored.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
