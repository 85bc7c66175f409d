/*
 * Message type holding three list fields: segments, stops and transfers. Its a answers the
 * runtime's numbered requests, and the static block builds the default instance.
 */
package com.google.maps.fuel;

public final class Itinerary2 extends com.google.ag.bk<Itinerary2, Itinerary2Builder> implements com.google.ag.dh {
    public static final Itinerary2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Itinerary2> PARSER;
    /**
     * All three lists start as the same static object, com.google.ag.dt.b, through a raw cast, and
     * this holds on every instance, including the default one.
     */
    public com.google.ag.ce<Object> segments = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> stops = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> transfers = (com.google.ag.ce) com.google.ag.dt.b;

    private Itinerary2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; any other value throws
        // UnsupportedOperationException.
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
                result = new Itinerary2();
                break;
            case 4:
                result = new Itinerary2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is read once without the lock and again inside it, so the parser is
                // created only by the first thread to hold the lock while it is null.
                result = PARSER;
                if (result == null) {
                    synchronized (Itinerary2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Itinerary2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Itinerary2 instance = new Itinerary2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Itinerary2.class, instance);
    }
}
