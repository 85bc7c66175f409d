/*
 * Declares a message type with a single string id. Its method a answers seven numbered requests,
 * returning new instances and builders on each call and sharing one default instance and one
 * lazily built parser. The default instance is created and handed to ag_2.put in the static block,
 * before any request.
 */
package com.google.maps.proto.directions.common;

public final class CustomChevron extends com.google.ag.bk<CustomChevron, CustomChevronBuilder> implements com.google.ag.dh {
    public static final CustomChevron DEFAULT_INSTANCE;
    /**
     * Volatile, so threads that read it without the lock see either null or a fully built parser.
     */
    private static volatile com.google.ag.dp<CustomChevron> PARSER;
    /**
     * Starts as an empty string rather than null, including on DEFAULT_INSTANCE.
     */
    public String id = "";

    private CustomChevron() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers are reduced by one. Request 5 reaches case 4 and returns a new
        // CustomChevronBuilder.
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
                result = new CustomChevron();
                break;
            case 4:
                result = new CustomChevronBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while no parser exists yet, and the second read inside it
                // keeps racing threads from each building one.
                if (result == null) {
                    synchronized (CustomChevron.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CustomChevron> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request other than 1 to 7 that gets past the zero check ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CustomChevron instance = new CustomChevron();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CustomChevron.class, instance);
    }
}
