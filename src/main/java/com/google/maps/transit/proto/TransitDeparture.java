/*
 * Holds a public realtime flag, int status and TransitTime reference. The a method serves the
 * numbered requests, and the static block creates and registers the shared default when the class
 * initializes.
 */
package com.google.maps.transit.proto;

public final class TransitDeparture extends com.google.ag.bk<TransitDeparture, TransitDepartureBuilder> implements com.google.ag.dh {
    public static final TransitDeparture DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitDeparture> PARSER;
    public boolean realtime;
    public int status;
    /**
     * Starts null because nothing here assigns it, so code reading time must expect null on a
     * fresh or default instance.
     */
    public com.google.maps.transit.proto.TransitTime time;

    private TransitDeparture() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Offset by one: request 1 returns the byte 1, request 2 returns null and request 7
        // returns the parser. Request 8 or more, or a negative number, throws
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
                result = new TransitDeparture();
                break;
            case 4:
                result = new TransitDepartureBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy and double-checked: the lock on TransitDeparture.class is taken only while
                // PARSER is still null.
                result = PARSER;
                if (result == null) {
                    synchronized (TransitDeparture.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitDeparture> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitDeparture instance = new TransitDeparture();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitDeparture.class, instance);
    }
}
