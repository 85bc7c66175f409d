/*
 * Holds a unit, a long timestamp, a float scale and a precision, and Segment2 refers to it through
 * its body field. The default instance comes from the field initializer and is stored in bk.ag_2;
 * method a dispatches runtime requests by index.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Measurement extends bk<Measurement, MeasurementBuilder> implements dh {
    public static final Measurement DEFAULT_INSTANCE = new Measurement();
    public int unit;
    public long timestamp;
    public float scale;
    public int precision;
    private static volatile dp<Measurement> PARSER;

    private Measurement() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                // Case 3 gives a fresh instance on every call, while case 5 returns the same
                // shared default each time.
                return new Measurement();
            case 4:
                return new MeasurementBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                if ((result = PARSER) == null) {
                    Class<Measurement> clz = Measurement.class;
                    synchronized (clz) {
                        result = PARSER;
                        if (result == null) {
                            // The volatile field is written only after construction finishes, so
                            // threads reading it outside the lock see a complete object.
                            PARSER = (dp<Measurement>) (result = new bm<Measurement>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Class<Measurement> clz = Measurement.class;
        bk.ag_2.put(clz, DEFAULT_INSTANCE);
    }
}
