/*
 * Carries a single field, customChevrons, and answers the message runtime through the dispatch
 * method a, which never reads its arg. Class initialization creates and registers DEFAULT_INSTANCE
 * before any request can run.
 */
package com.google.gmmproto.client.config;

public final class NavigationIconConfig extends com.google.ag.bk<NavigationIconConfig, NavigationIconConfigBuilder> implements com.google.ag.dh {
    public static final NavigationIconConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NavigationIconConfig> PARSER;
    /**
     * Each new instance starts with whatever dt.b refers to at that moment, one shared reference
     * rather than a fresh object per instance.
     */
    public com.google.ag.ce<Object> customChevrons = (com.google.ag.ce) com.google.ag.dt.b;

    private NavigationIconConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 falls below the numbering; throw null raises a NullPointerException.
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
                result = new NavigationIconConfig();
                break;
            case 4:
                result = new NavigationIconConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked locking: re-reading PARSER under the class lock keeps two
                    // racing threads from each building one, and volatile makes the unlocked read
                    // see it fully built.
                    synchronized (NavigationIconConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NavigationIconConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Request 8 reaches case 7 and lands here, as do negative numbers.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        NavigationIconConfig instance = new NavigationIconConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NavigationIconConfig.class, instance);
    }
}
