/*
 * Defines a message type with one TimeInfo reference, time, and serves numbered requests through
 * a. The static block creates DEFAULT_INSTANCE and places it in bk.ag_2 under Departure.class.
 * DepartureBuilder and cases 2, 5 and 6 all read that instance. Case 6 creates one parser lazily
 * and then keeps returning it.
 */
package com.google.maps.routing.directions;

public final class Departure extends com.google.ag.bk<Departure, DepartureBuilder> implements com.google.ag.dh {
    public static final Departure DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Departure> PARSER;
    /**
     * This field starts as null, because it has no initializer.
     */
    public com.google.maps.routing2.TimeInfo time;

    private Departure() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with a NullPointerException from throw null.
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
                result = new Departure();
                break;
            case 4:
                result = new DepartureBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Departure.class) {
                        result = PARSER;
                        // This inner check, made under the class lock, stops a second thread that
                        // saw null from replacing a parser that has already been stored.
                        if (result == null) {
                            com.google.ag.bm<Departure> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Departure instance = new Departure();
        // DepartureBuilder's constructor and requests 3, 6 and 7 read this value, so it has to be
        // assigned in the static block.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Departure.class, instance);
    }
}
