/*
 * Defines the EventEditRequest message with one int field, requestType. It has a single default
 * instance made once at class load and a parser built the first time it is asked for. The runtime
 * reaches the instance, the builder and the parser only through a().
 */
package com.google.maps.fuel;

public final class EventEditRequest extends com.google.ag.bk<EventEditRequest, EventEditRequestBuilder> implements com.google.ag.dh {
    public static final EventEditRequest DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored under the lock is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile com.google.ag.dp<EventEditRequest> PARSER;
    public int requestType;

    private EventEditRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // No case handles request 0, so throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Request 7 lands on case 6 and yields the parser. Requests of 8 and up, and negative
        // requests, fall to the default and throw.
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
                result = new EventEditRequest();
                break;
            case 4:
                result = new EventEditRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EventEditRequest.class) {
                        result = PARSER;
                        // This second check under the lock keeps two racing threads from building
                        // two parsers.
                        if (result == null) {
                            com.google.ag.bm<EventEditRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EventEditRequest instance = new EventEditRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventEditRequest.class, instance);
    }
}
