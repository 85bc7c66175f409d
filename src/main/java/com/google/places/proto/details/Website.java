/*
 * Holds one text field, url, and is the type of LocalInfo's website field. It answers method a's
 * numbered requests for instances, builders, the default instance and a cached parser.
 */
package com.google.places.proto.details;

public final class Website extends com.google.ag.bk<Website, WebsiteBuilder> implements com.google.ag.dh {
    public static final Website DEFAULT_INSTANCE;
    /**
     * Shared by all threads; volatile plus the re-check under the lock means at most one parser is
     * ever created.
     */
    private static volatile com.google.ag.dp<Website> PARSER;
    public String url = "";

    private Website() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case and raises NullPointerException before the shift.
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
                // Each request 3 creates a new du from DEFAULT_INSTANCE and constant arguments.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Website();
                break;
            case 4:
                result = new WebsiteBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Website.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Website> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, before any instance method can run, so
        // DEFAULT_INSTANCE is set when a reads it.
        Website instance = new Website();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Website.class, instance);
    }
}
