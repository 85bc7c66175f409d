/*
 * Carries two ints and a long, and serves numbered requests through one dispatch method. That
 * method returns a flag, a verifier-free descriptor, a new instance or builder, the shared
 * default, or a parser made once. The static block builds the default before registering it under
 * the class.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Lite message with two int fields and one long field.
 */
public  final class TimeWindow extends
        bk<TimeWindow, TimeWindowBuilder> implements
        dh {
    /**
     * Sets nothing, so new instances start with zero ints and a zero timestamp.
     */
    private TimeWindow() {
    }

    public int type;
    public int code;
    public long timestampMillis;

    // Handles the generated-message operations selected by their index.
    @Override
    protected final Object a(
            int computeSize,
            Object argument) {
        // Zero throws a NullPointerException; computeSize 5 selects case 4 and returns a fresh
        // builder, while values above 7 or below 0 are unsupported.
        if (computeSize == 0) {
            throw null;
        }
        switch (computeSize - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pendingTagCount = new Object[] {
                    "",
                    "",
                    "",
                };
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        pendingTagCount);
            case 3:
                return new TimeWindow();
            case 4:
                return new TimeWindowBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read of the volatile PARSER under the class lock keeps concurrent
                // first callers from building two bm objects.
                dp<TimeWindow> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeWindow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new bm<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final TimeWindow DEFAULT_INSTANCE;
    private static volatile dp<TimeWindow> PARSER;

    static {
    TimeWindow defaultInstance = new TimeWindow();

    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(
            TimeWindow.class, defaultInstance);
    }
}
