/*
 * Message type with three string fields and an int flags field, whose single default instance is
 * built and registered when the class loads. Its a method answers requests by number: a boxed
 * byte, a null, a du built over the default, a fresh instance or builder, the default itself, or a
 * bm parser created on first demand and kept in PARSER.
 */
package com.google.maps.model.routing;

public final class TaxiProvider extends com.google.ag.bk<TaxiProvider, TaxiProviderBuilder> implements com.google.ag.dh {
    public static final TaxiProvider DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaxiProvider> PARSER;
    /**
     * The string fields start as empty strings rather than null, and flags starts at zero.
     */
    public String description = "";
    public String displayName = "";
    public int flags;
    public String ved = "";

    private TaxiProvider() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case, and throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // The switch is offset by one, so request 7 becomes case 6, the parser.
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
                result = new TaxiProvider();
                break;
            case 4:
                result = new TaxiProviderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TaxiProvider.class) {
                        result = PARSER;
                        // The check is repeated under the lock so that two racing threads cannot
                        // each build and publish a parser.
                        if (result == null) {
                            com.google.ag.bm<TaxiProvider> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TaxiProvider instance = new TaxiProvider();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaxiProvider.class, instance);
    }
}
