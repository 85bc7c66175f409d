/*
 * Defines a message class with one int field, modeSelection; a static block creates its default
 * instance, exposes it under two names and registers it, while the dispatch method answers
 * numbered requests and builds a parser once on demand.
 */
package com.google.maps.routing.model;

public final class RoutingOptions extends com.google.ag.bk<RoutingOptions, RoutingOptionsBuilder> implements com.google.ag.dh {
    public static final RoutingOptions DEFAULT_INSTANCE;
    public static final RoutingOptions defaultInstance;
    private static volatile com.google.ag.dp<RoutingOptions> PARSER;
    /**
     * Starts at 0 on new instances, a value ModeSelection.forNumber reports as no match.
     */
    public int modeSelection;

    private RoutingOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws before the switch is reached.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases run one below the request: request 3 hits case 2 and builds a new object from
        // DEFAULT_INSTANCE each time.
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
                result = new RoutingOptions();
                break;
            case 4:
                result = new RoutingOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RoutingOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RoutingOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RoutingOptions instance = new RoutingOptions();
        DEFAULT_INSTANCE = instance;
        // Both names alias the same object, so identity checks against either agree.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RoutingOptions.class, instance);
    }
}
