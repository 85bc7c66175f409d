/*
 * Declares a message type with no fields. Its request method gives the runtime a shared default
 * instance, fresh instances, fresh builders or one cached bm, and each of these comes from
 * DEFAULT_INSTANCE. The static block must create and register that default before any request can
 * return it.
 */
package com.google.maps.place2;

public final class Place2Record extends com.google.ag.bk<Place2Record, Place2RecordBuilder> implements com.google.ag.dh {
    public static final Place2Record DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Place2Record> PARSER;

    private Place2Record() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null, before any case is chosen.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map onto cases 0 to 6, so request 7 reaches case 6; any other nonzero
        // value falls to default.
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
                result = new Place2Record();
                break;
            case 4:
                result = new Place2RecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The unlocked volatile read skips the lock once PARSER is set, and the recheck
                // inside stops two racing threads from each storing a bm.
                if (result == null) {
                    synchronized (Place2Record.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Place2Record> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Place2Record instance = new Place2Record();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Place2Record.class, instance);
    }
}
