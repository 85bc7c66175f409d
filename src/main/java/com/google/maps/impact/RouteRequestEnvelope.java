/*
 * Message class whose objects carry presenceBits and an ImpactRecord reference, and whose a method
 * serves fresh objects, RouteRequestEnvelopeBuilder instances, the shared default and a parser
 * made on first use. RouteRequestWrapper refers to it through its envelope field.
 */
package com.google.maps.impact;

public final class RouteRequestEnvelope extends com.google.ag.bk<RouteRequestEnvelope, RouteRequestEnvelopeBuilder> implements com.google.ag.dh {
    public static final RouteRequestEnvelope DEFAULT_INSTANCE;
    public static final RouteRequestEnvelope defaultInstance;
    private static volatile com.google.ag.dp<RouteRequestEnvelope> PARSER;
    /**
     * Both fields start at 0 and null in each object the private constructor makes, the default
     * one included.
     */
    public int presenceBits;
    public com.google.maps.impact.ImpactRecord record;

    private RouteRequestEnvelope() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is no valid request; throw null makes it a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one turns requests 1 to 7 into cases 0 to 6; for example request 7 is case
        // 6, the parser, while 8 falls to default.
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
                result = new RouteRequestEnvelope();
                break;
            case 4:
                result = new RouteRequestEnvelopeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteRequestEnvelope.class) {
                        // Second read inside the lock stops two racing threads from each storing a
                        // different parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteRequestEnvelope> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteRequestEnvelope instance = new RouteRequestEnvelope();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Puts the default into ag_2 keyed by RouteRequestEnvelope.class.
        com.google.ag.bk.ag_2.put(RouteRequestEnvelope.class, instance);
    }
}
