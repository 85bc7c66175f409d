/*
 * Defines a message type holding a single OfferingDetails reference, details, and answers the
 * runtime's numbered requests through a. The static block creates DEFAULT_INSTANCE and puts it in
 * bk.ag_2 under OfferingMeta.class. Requests 3, 6 and 7 read that instance, and the parser is made
 * once and cached.
 */
package com.google.maps.offering.detail;

public final class OfferingMeta extends com.google.ag.bk<OfferingMeta, OfferingMetaBuilder> implements com.google.ag.dh {
    public static final OfferingMeta DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingMeta> PARSER;
    /**
     * Starts null on DEFAULT_INSTANCE and on each instance built by request 4.
     */
    public com.google.maps.offering.detail.OfferingDetails details;

    private OfferingMeta() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null makes request 0 fail with NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // With the shift, request 5 reaches case 4 and returns a new OfferingMetaBuilder.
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
                result = new OfferingMeta();
                break;
            case 4:
                result = new OfferingMetaBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Volatile check, then lock, then re-check: one parser even when threads race.
                if (result == null) {
                    synchronized (OfferingMeta.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingMeta> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        OfferingMeta instance = new OfferingMeta();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfferingMeta.class, instance);
    }
}
