/*
 * Holds a version, an origin event and a list of Leg stops as public fields. It is built on bk and
 * keeps an initialization byte. The default instance is made at class load and registered in
 * bk.ag_2. a() dispatches on methodToInvoke to read or set that byte, build a du, create a message
 * or builder, return the default instance, or create the shared parser once.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.maps.entity.Leg;
import com.google.maps.proto.UserActionEvent;

public final class StopListMessage extends bk<StopListMessage, StopListMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<StopListMessage> PARSER = null;
    public static final StopListMessage DEFAULT_INSTANCE;

    static {
        StopListMessage stopListMessage = new StopListMessage();
        DEFAULT_INSTANCE = stopListMessage;
        com.google.ag.bk.ag_2.put(StopListMessage.class, stopListMessage);
    }

    private StopListMessage() {
        com.google.ag.ce ceVar = com.google.ag.dt.b;
        // Only stops gets an explicit start, the dt.b value; version stays 0 and origin null.
        this.stops = ceVar;
    }

    public int version;

    public UserActionEvent origin;

    /**
     * 2 is outside the 1 or 0 that case 1 stores, so it marks that nothing has been recorded.
     */
    private byte memoizedIsInitialized = 2;

    public com.google.ag.ce<Leg> stops;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 6 gives ordinal 5 and returns DEFAULT_INSTANCE; 8 or more reaches
        // default.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    object = memoizedIsInitialized;
                    break;
                case 1:
                    memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                    object = null;
                    break;
                case 2:
                    // Four entries, with Leg.class, the stops element type, as the third.
                    Object[] objectArr = {"", "", Leg.class, ""};
                    StopListMessage stopListMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(stopListMessage,
                            "", objectArr);
                    break;
                case 3:
                    object = new StopListMessage();
                    break;
                case 4:
                    object = new StopListMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // Double-checked under the class lock, so concurrent first calls end up with
                    // one parser.
                    if (object == null) {
                        synchronized (StopListMessage.class) {
                            object = PARSER;
                            if (object == null) {
                                com.google.ag.bm newParser =
                                        new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                object = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodToInvoke 0 raises a NullPointerException.
            throw null;
        }
        return object;
    }
}
