/*
 * Defines EventRequest, the widest message here. It has the ints bits, detailLevel, request and
 * requestId, a String eventId, and two ce fields, options and params. Its a() returns an
 * EventRequestWrapperBuilder for request 5, and it also serves a default instance and a lazily
 * built parser.
 */
package com.google.maps.fuel;

public final class EventRequest extends com.google.ag.bk<EventRequest, EventRequestWrapperBuilder> implements com.google.ag.dh {
    public static final EventRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventRequest> PARSER;
    public int bits;
    public int detailLevel;
    public String eventId = "";
    /**
     * Both options and params start as the same dt.b object, cast to ce, on every new instance.
     */
    public com.google.ag.ce<Object> options = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> params = (com.google.ag.ce) com.google.ag.dt.b;
    public int request;
    public int requestId;

    private EventRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 has no case and is rejected by throw null, which raises a
        // NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new EventRequest();
                break;
            case 4:
                // This builder type matches the second type argument of bk in the class header.
                result = new EventRequestWrapperBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on EventRequest.class and then checks again, so concurrent first
                    // callers still end up sharing one parser.
                    synchronized (EventRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigns the final DEFAULT_INSTANCE once and records it in bk.ag_2 under
        // EventRequest.class.
        EventRequest instance = new EventRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventRequest.class, instance);
    }
}
