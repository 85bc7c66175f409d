/*
 * Holds one sensor reading: flags, ratio, bias, scale, duration, mode, gain and a GeoPoint config.
 * The static block builds the default, assigns it to DEFAULT_INSTANCE and registers the same
 * object in ag_2 under SensorReading.class. a(...) then serves numbered operations: 1 and 2 give
 * fixed answers, 3 a new du, 4 to 6 new objects or the default, and 7 a parser built on first
 * demand.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SensorReading extends com.google.ag.bk<SensorReading, SensorReadingBuilder>
        implements dh {
    public static final SensorReading DEFAULT_INSTANCE;
    private static volatile dp<SensorReading> PARSER;

    static {
        SensorReading sensorReading = new SensorReading();
        DEFAULT_INSTANCE = sensorReading;
        ag_2.put(SensorReading.class, sensorReading);
    }

    public int flags;
    public double ratio;
    public float bias;
    public float scale;
    public long duration;
    /**
     * A plain int; unlike Profile, this class passes no ModeType verifier to its du.
     */
    public int mode;
    public float gain;
    public GeoPoint config;

    private SensorReading() {
    }

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // 0 raises NullPointerException through throw null.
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
                                "", "", "", "",
                                "", "", "",
                        });
            case 3:
                return new SensorReading();
            case 4:
                return new SensorReadingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Check, lock, re-check: only the first caller to win the lock builds the bm.
                dp<SensorReading> response = PARSER;
                if (response == null) {
                    synchronized (SensorReading.class) {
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
