/*
 * Defines EventEditResponse, a message that holds an int bitField0_ and a String mid, which starts
 * as the empty string. It has one default instance and a parser made on first use, and a() hands
 * out both.
 */
package com.google.maps.fuel;

public final class EventEditResponse extends com.google.ag.bk<EventEditResponse, EventEditResponseBuilder> implements com.google.ag.dh {
    public static final EventEditResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventEditResponse> PARSER;
    public int bitField0_;
    /**
     * Never null on a fresh instance: every construction sets it to the empty string, the default
     * instance included.
     */
    public String mid = "";

    private EventEditResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one turns request numbers 1 to 7 into cases 0 to 6. For example, request 3
        // becomes case 2 and passes DEFAULT_INSTANCE to a new du.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new EventEditResponse();
                break;
            case 4:
                result = new EventEditResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path: once PARSER is set, callers skip the lock entirely.
                if (result == null) {
                    synchronized (EventEditResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventEditResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The static block fills the final DEFAULT_INSTANCE exactly once and records it in bk.ag_2
        // under EventEditResponse.class.
        EventEditResponse instance = new EventEditResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventEditResponse.class, instance);
    }
}
