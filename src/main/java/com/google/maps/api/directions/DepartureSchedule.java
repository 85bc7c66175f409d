/*
 * Message type holding departures, a ce typed to Departure, and a referenceTime Category. Its a()
 * method answers numbered requests as the byte 1, null, a du object, a new DepartureSchedule, a
 * new DepartureScheduleBuilder, DEFAULT_INSTANCE or a parser built on first use. The static block
 * creates one instance, exposes it as both DEFAULT_INSTANCE and defaultInstance, and registers it
 * in ag_2 keyed by DepartureSchedule.class.
 */
package com.google.maps.api.directions;

public final class DepartureSchedule extends com.google.ag.bk<DepartureSchedule, DepartureScheduleBuilder> implements com.google.ag.dh {
    public static final DepartureSchedule DEFAULT_INSTANCE;
    public static final DepartureSchedule defaultInstance;
    private static volatile com.google.ag.dp<DepartureSchedule> PARSER;
    /**
     * Each new instance, the default one included, starts out referring to the same dt.b object,
     * reached through a raw cast to ce.
     */
    public com.google.ag.ce<com.google.maps.api.directions.Departure> departures = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.Category referenceTime;

    private DepartureSchedule() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException via throw null.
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
                result = new DepartureSchedule();
                break;
            case 4:
                result = new DepartureScheduleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DepartureSchedule.class) {
                        result = PARSER;
                        // Checked again under the class lock so that racing threads share one
                        // parser.
                        if (result == null) {
                            com.google.ag.bm<DepartureSchedule> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DepartureSchedule instance = new DepartureSchedule();
        DEFAULT_INSTANCE = instance;
        // Alias of DEFAULT_INSTANCE; both names point at the one object built above.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(DepartureSchedule.class, instance);
    }
}
