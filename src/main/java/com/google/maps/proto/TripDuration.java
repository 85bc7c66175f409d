/*
 * Holds a TripDuration message with a single long duration, with DEFAULT_INSTANCE stored under its
 * class when the class loads. Its a method reports the initialized flag as 1 and ignores the set
 * request. It returns message info, new instances, builders and the default instance by index, and
 * builds the PARSER lazily once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TripDuration extends bk<TripDuration, TripDurationBuilder> implements dh {
    private static volatile dp<TripDuration> PARSER;
    public static final TripDuration DEFAULT_INSTANCE = new TripDuration();
    public int bitField0;
    public long duration;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the stored instance is never null.
        bk.ag_2.put(TripDuration.class, DEFAULT_INSTANCE);
    }

    private TripDuration() {
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Shifting by one lines methodToInvoke 1 to 7 up with cases 0 to 6; for example 5 returns
        // a new TripDurationBuilder.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TripDuration();
            case 4:
                return new TripDurationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TripDuration> w = PARSER;
                // Double-checked creation: the second read under the class lock stops concurrent
                // first callers from each building a PARSER.
                if (w == null) {
                    synchronized (TripDuration.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
