/*
 * Holds departures, a com.google.ag.ce field; every new instance, DEFAULT_INSTANCE included,
 * starts out pointing at the same static com.google.ag.dt.b object. The static block creates and
 * registers DEFAULT_INSTANCE under TransitSchedule.class. The a method answers requests 1 to 7
 * with fixed values, new instances or builders, the default, or a PARSER made once.
 */
package com.google.maps.protos.directions;

public final class TransitSchedule extends com.google.ag.bk<TransitSchedule, TransitScheduleBuilder> implements com.google.ag.dh {
    public static final TransitSchedule DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitSchedule> PARSER;
    /**
     * The initializer copies a reference, so that starting value is one object shared across
     * instances.
     */
    public com.google.ag.ce<Object> departures = (com.google.ag.ce) com.google.ag.dt.b;

    private TransitSchedule() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null.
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
                result = new TransitSchedule();
                break;
            case 4:
                result = new TransitScheduleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only a null first read takes the class lock, where PARSER is checked again
                // before one is created.
                if (result == null) {
                    synchronized (TransitSchedule.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitSchedule> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitSchedule instance = new TransitSchedule();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitSchedule.class, instance);
    }
}
