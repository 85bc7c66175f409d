/*
 * Holds an int mode and int startTime and endTime. Its dispatch method a answers numbered ids with
 * the byte 1, null, a du from the default instance, a new TimeWindow3 or TimeWindowBuilder3,
 * DEFAULT_INSTANCE, or the PARSER value, which is built once and cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeWindow3 extends bk<TimeWindow3, TimeWindowBuilder3> implements dh {
    private static volatile dp<TimeWindow3> PARSER;
    public static final TimeWindow3 DEFAULT_INSTANCE;
    public int mode;
    public int endTime;
    public int startTime;

    private TimeWindow3() {
        super();
        // The defaults are endTime 30600 and startTime 10800, so a fresh instance and
        // DEFAULT_INSTANCE start with endTime above startTime; mode stays 0.
        this.endTime = 30600;
        this.startTime = 10800;
    }

    static {
        DEFAULT_INSTANCE = new TimeWindow3();
        ag_2.put(TimeWindow3.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array has three entries, matching the three instance fields.
                final Object[] array = {"", "", ""};
                return new du(TimeWindow3.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new TimeWindow3();
            }
            case 4: {
                return new TimeWindowBuilder3();
            }
            case 5: {
                return TimeWindow3.DEFAULT_INSTANCE;
            }
            case 6: {
                d = TimeWindow3.PARSER;
                if (d == null) {
                    synchronized (TimeWindow3.class) {
                        d = TimeWindow3.PARSER;
                        if (d == null) {
                            // PARSER is checked a second time inside the lock, so only one bm is
                            // ever stored.
                            d = (TimeWindow3.PARSER = new bm(TimeWindow3.DEFAULT_INSTANCE));
                        }
                    }
                }
                return d;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
