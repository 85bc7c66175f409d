/*
 * Records int flags and count, a Landmark source, a long timestamp and a String label in a
 * bk-based message built by TimedEventBuilder. The du from code 3 of a receives
 * TypeCodes.getVerifier(), which ties this message to TypeCodeValidator and so to
 * TypeCodes.forNumber. Codes 1 and 2 read and set a stored byte. The rest return new objects,
 * DEFAULT_INSTANCE or a shared bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.gmm.proto3.Landmark;

public final class TimedEvent extends bk<TimedEvent, TimedEventBuilder> implements dh {
    private static volatile dp<TimedEvent> PARSER;
    public static final TimedEvent DEFAULT_INSTANCE = new TimedEvent();
    public int flags;
    public Landmark source;
    public int count;
    public long timestamp;
    /**
     * Starts at 2 and is replaced by 1 or 0 on the first a(2, x) call.
     */
    private byte initialized = (byte) 2;
    /**
     * Defaults to the empty string rather than null.
     */
    public String label = "";

    static {
        bk.ag_2.put(TimedEvent.class, DEFAULT_INSTANCE);
    }

    private TimedEvent() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                byte isInitialized = (byte) (obj != null ? 1 : 0);
                this.initialized = isInitialized;
                return null;
            case 2:
                // The validator in the fourth slot accepts 0 to 3 and rejects everything else, for
                // example 4 or -1, per TypeCodeValidator.a.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TypeCodes.getVerifier(), "", ""});
            case 3:
                return new TimedEvent();
            case 4:
                return new TimedEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (TimedEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
