/*
 * Holds a TripTiming message with an int flag, a TripTimingDetail and a label that starts as an
 * empty string. Its message info supplies TripFlagUtil's verifier, which accepts flag indexes 0 to
 * 3. The a method otherwise serves the same operation indexes, reporting the initialized flag as
 * 1, and builds its PARSER once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TripTiming extends bk<TripTiming, TripTimingBuilder> implements dh {
    private static volatile dp<TripTiming> PARSER;
    public static final TripTiming DEFAULT_INSTANCE = new TripTiming();
    public int bitField0;
    public int flag;
    public TripTimingDetail detail;
    public String label;

    static {
        bk.ag_2.put(TripTiming.class, DEFAULT_INSTANCE);
    }

    private TripTiming() {
        this.label = "";
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 has no operation; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // An index of 4 or more makes the verifier return false, because
                // TripFlagUtil.forNumber maps it to 0.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", TripFlagUtil.getVerifier(), "", ""});
            case 3:
                return new TripTiming();
            case 4:
                return new TripTimingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TripTiming> w = PARSER;
                // Only the first thread to find PARSER null inside the class lock builds it; the
                // volatile field lets other threads see it.
                if (w == null) {
                    synchronized (TripTiming.class) {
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
