/*
 * Holds two com.google.ag.bz fields, contexts and formats; the static initializer builds the
 * default instance, exposes it under two names and registers it, and a serves the runtime's
 * numbered requests.
 */
package com.google.maps.model.directions;

public final class MapStyleOptions extends com.google.ag.bk<MapStyleOptions, MapStyleOptionsBuilder> implements com.google.ag.dh {
    public static final MapStyleOptions DEFAULT_INSTANCE;
    public static final MapStyleOptions defaultInstance;
    private static volatile com.google.ag.dp<MapStyleOptions> PARSER;
    /**
     * Initialized to the one static com.google.ag.bs.b reference, so every new instance starts out
     * pointing at the same object as the others.
     */
    public com.google.ag.bz contexts = com.google.ag.bs.b;
    /**
     * Starts as the same com.google.ag.bs.b reference as contexts, in every instance.
     */
    public com.google.ag.bz formats = com.google.ag.bs.b;

    private MapStyleOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 4 becomes case 3, a fresh MapStyleOptions whose two fields again start
        // at com.google.ag.bs.b.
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
                result = new MapStyleOptions();
                break;
            case 4:
                result = new MapStyleOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Class-level lock, taken only while PARSER is still null.
                    synchronized (MapStyleOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapStyleOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MapStyleOptions instance = new MapStyleOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(MapStyleOptions.class, instance);
    }
}
