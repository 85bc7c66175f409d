/*
 * Defines a message holding one long, timestamp, which starts at 0; its numbered request method
 * returns fixed answers, new instances, new builders, the default instance or a shared parser.
 */
package com.google.maps.proto;

public final class VisitTiming extends com.google.ag.bk<VisitTiming, VisitTimingBuilder> implements com.google.ag.dh {
    public static final VisitTiming DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisitTiming> PARSER;
    public long timestamp;

    private VisitTiming() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected before the switch; throw null surfaces as
            // NullPointerException.
            throw null;
        }
        Object result;
        // For example request 6 selects case 5 and returns DEFAULT_INSTANCE, while request 9
        // reaches default.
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
                result = new VisitTiming();
                break;
            case 4:
                result = new VisitTimingBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the volatile PARSER read skips the lock once a parser
                // exists, and the recheck inside stops a second one being built.
                if (result == null) {
                    synchronized (VisitTiming.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VisitTiming> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, before any request or builder constructor can read
        // DEFAULT_INSTANCE.
        VisitTiming instance = new VisitTiming();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisitTiming.class, instance);
    }
}
