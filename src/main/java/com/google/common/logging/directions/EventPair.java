/*
 * Holds two int fields, first and second, and answers the message runtime through a, in the same
 * dispatch pattern as ClientLogEvent. Method 3 gives the schema object, 4 a new instance, 5 an
 * EventPairBuilder, 6 DEFAULT_INSTANCE and 7 the shared parser. The static block creates
 * DEFAULT_INSTANCE before putting it into bk.ag_2, and before any builder or parser is made from
 * it.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventPair extends com.google.ag.bk<EventPair, EventPairBuilder> implements dh {
    private static volatile dp<EventPair> PARSER;
    public static final EventPair DEFAULT_INSTANCE;
    public int first;
    public int second;

    static {
        DEFAULT_INSTANCE = new EventPair();
        com.google.ag.bk.ag_2.put(EventPair.class, DEFAULT_INSTANCE);
    }

    private EventPair() {
    }

    // Handles the message runtime's operations; the operation number is 1-based.
    @Override
    protected final Object a(int method, Object argument) {
        Object result = null;
        int operation = method - 1;
        // Method 0 ends in a NullPointerException through throw null; values past 7, and
        // negatives, reach UnsupportedOperationException.
        if (method == 0) throw null;
        switch (operation) {
            case 0:
                // Method 1 always reports the byte 1, because this class stores no initialization
                // answer.
                result = (byte) 1;
                return result;
            case 1:
                return null;
            case 2:
                Object[] messageObjects = {"", ""};
                EventPair instance = DEFAULT_INSTANCE;
                result = new du(instance, "", messageObjects);
                return result;
            case 3:
                result = new EventPair();
                return result;
            case 4:
                result = new EventPairBuilder();
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // The unlocked read is cheap once PARSER is set, and rereading under the class
                // lock stops racing threads from each publishing a different parser.
                result = PARSER;
                if (result == null) {
                    synchronized (com.google.common.logging.directions.EventPair.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<EventPair>(
                                    DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
