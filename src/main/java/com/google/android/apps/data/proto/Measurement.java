/*
 * Holds a double value, a millisecond timestamp, an int unit and a GeoPoint config;
 * AudioRequest.header refers to this type. The static block creates the default, stores it in
 * DEFAULT_INSTANCE and then registers that same object in ag_2. Calls to a(...) with numbers 1 to
 * 7 return a fixed byte, null, a du, a fresh Measurement, a fresh MeasurementBuilder, the default
 * or a shared parser.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Measurement extends com.google.ag.bk<Measurement, MeasurementBuilder>
        implements dh {
    public static final Measurement DEFAULT_INSTANCE;
    private static volatile dp<Measurement> PARSER;

    static {
        Measurement measurement = new Measurement();
        DEFAULT_INSTANCE = measurement;
        ag_2.put(Measurement.class, measurement);
    }

    public double value;
    public long timestampMillis;
    public int unit;
    /**
     * Starts null, so a new instance has no config until something assigns one.
     */
    public GeoPoint config;

    private Measurement() {
    }

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "", "", "",
                        });
            case 3:
                return new Measurement();
            case 4:
                return new MeasurementBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read into a local so the common path costs one volatile read; the
                // synchronized re-check stops two threads from creating separate bm instances.
                dp<Measurement> response = PARSER;
                if (response == null) {
                    synchronized (Measurement.class) {
                        response = PARSER;
                        if (response == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            response = parser;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
