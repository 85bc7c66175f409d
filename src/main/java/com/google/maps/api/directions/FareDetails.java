/*
 * Message type holding images, a ce typed to ImageInfo, with a() answering numbered requests as
 * the byte 1, null, a du object, a new FareDetails, a new FareDetailsBuilder, DEFAULT_INSTANCE or
 * a parser created once. The static block creates DEFAULT_INSTANCE and registers it in ag_2 under
 * FareDetails.class, and new builders and the parser are seeded from it.
 */
package com.google.maps.api.directions;

public final class FareDetails extends com.google.ag.bk<FareDetails, FareDetailsBuilder> implements com.google.ag.dh {
    public static final FareDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FareDetails> PARSER;
    /**
     * Every new instance starts with a reference to the same dt.b object, through a raw cast to
     * ce.
     */
    public com.google.ag.ce<com.google.maps.routing2.ImageInfo> images = (com.google.ag.ce) com.google.ag.dt.b;

    private FareDetails() {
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
                result = new FareDetails();
                break;
            case 4:
                result = new FareDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FareDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FareDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests above 7 and negative ones land here; for example, 9 maps to case 8.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FareDetails instance = new FareDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FareDetails.class, instance);
    }
}
