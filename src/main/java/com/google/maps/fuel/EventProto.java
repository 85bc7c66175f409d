/*
 * Defines EventProto, a message with a String id, an int zoomLevel and an EventLink from the
 * knowledge package held in requestId. Its default instance and lazily built parser are reached
 * through a().
 */
package com.google.maps.fuel;

public final class EventProto extends com.google.ag.bk<EventProto, EventProtoBuilder> implements com.google.ag.dh {
    public static final EventProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventProto> PARSER;
    public String id = "";
    /**
     * Typed EventLink, not int, and null on a new instance since it has no initializer.
     */
    public com.google.maps.knowledge.EventLink requestId;
    public int zoomLevel;

    private EventProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 gets no result: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6. For example, request 2 maps to case 1 and returns
        // null.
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
                result = new EventProto();
                break;
            case 4:
                result = new EventProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EventProto.class) {
                        result = PARSER;
                        // Inside the lock, only a thread that still sees null creates the parser,
                        // so at most one is ever stored.
                        if (result == null) {
                            com.google.ag.bm<EventProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EventProto instance = new EventProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventProto.class, instance);
    }
}
