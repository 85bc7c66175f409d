/*
 * Holds a single public int, travelMode, which starts at 0. A static block creates
 * DEFAULT_INSTANCE and registers it in bk.ag_2. The dispatcher a maps requests 1 to 7 onto cases 0
 * to 6 and returns constants, that default, fresh instances, RouteTravelOptionsBuilder objects or
 * a parser built once.
 */
package com.google.maps.model.directions;

public final class RouteTravelOptions extends com.google.ag.bk<RouteTravelOptions, RouteTravelOptionsBuilder> implements com.google.ag.dh {
    public static final RouteTravelOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteTravelOptions> PARSER;
    /**
     * A public int; a new instance holds 0 until code assigns it.
     */
    public int travelMode;

    private RouteTravelOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 gives case 4, a new RouteTravelOptionsBuilder; request 0 never gets
        // this far.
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
                result = new RouteTravelOptions();
                break;
            case 4:
                result = new RouteTravelOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Null only until the first request 7 completes; the locked re-read keeps
                // concurrent first callers from each storing a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteTravelOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteTravelOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization; the map entry and DEFAULT_INSTANCE refer to one
        // object.
        RouteTravelOptions instance = new RouteTravelOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteTravelOptions.class, instance);
    }
}
