/*
 * Wraps a single sequence of TransitStopRef stops. The overridden a(int, Object) is a switch on
 * the method number, and it creates one PARSER object lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class StopList extends bk<StopList, StopListBuilder> implements com.google.ag.dh {
    /**
     * Every new instance starts out referring to the object in dt.b; the cast through raw ce types
     * that object with TransitStopRef elements.
     */
    public com.google.ag.ce<TransitStopRef> stops = (com.google.ag.ce<TransitStopRef>) (com.google.ag.ce) com.google.ag.dt.b;
    public static final StopList DEFAULT_INSTANCE = new StopList();
    private static volatile com.google.ag.dp<StopList> PARSER;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(StopList.class, DEFAULT_INSTANCE);
    }

    private StopList() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Answers 1 without any stored state, and case 1 ignores arg0.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // TransitStopRef.class is the second of two entries, the same type that stops
                // holds.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", TransitStopRef.class});
            case 3:
                return new StopList();
            case 4:
                return new StopListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field into a local once, so the unlocked fast path touches it
                // only one time.
                com.google.ag.dp<StopList> parser = PARSER;
                if (parser == null) {
                    synchronized (StopList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
