/*
 * Holds an int sequence, a RouteList3 location and a long timestamp, and is the element type of
 * PassiveAssistProfile's triggers list. A DEFAULT_INSTANCE is stored in bk.ag_2 during class
 * loading. The a method reads or records the initialization byte, builds a du description, creates
 * an instance or a TriggerEventBuilder, or returns a single shared parser that it creates on first
 * request.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.RouteList3;

public final class TriggerEvent extends bk<TriggerEvent, TriggerEventBuilder> implements dh {
    /**
     * There is no initializer, but static reference fields start null, so case 6 still creates the
     * parser on first request.
     */
    private static volatile dp<TriggerEvent> PARSER;
    /**
     * Declared before the static block, so it is already built when the block stores it; moving
     * the block above this line would store null.
     */
    public static final TriggerEvent DEFAULT_INSTANCE = new TriggerEvent();
    public int sequence;
    public RouteList3 location;
    public long timestamp;
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(TriggerEvent.class, DEFAULT_INSTANCE);
    }

    private TriggerEvent() {
    }

    // Message runtime hook; the argument selects the operation to perform.
    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg1) {
        // Stays 0 unless case 1 receives a non-null arg1.
        int zero = 0;
        if (methodToInvoke == 0) {
            throw null;
        }
        // methodToInvoke 1 through 7 map to cases 0 through 6; any other value except 0 reaches
        // default, and 0 itself was rejected above.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg1 != null) {
                    zero = 1;
                }
                this.memoizedIsInitialized = (byte) zero;
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TriggerEvent();
            case 4:
                return new TriggerEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TriggerEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (TriggerEvent.class) {
                        // Re-read inside the lock so that a thread which waited for another's
                        // creation returns that parser instead of building a new one.
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
