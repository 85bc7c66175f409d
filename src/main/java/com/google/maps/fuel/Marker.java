/*
 * Holds three ints and answers the base class through a by operation number. Its field table ends
 * with the verifier from StatusCode, which accepts wire numbers 0 through 11. It rejects every
 * other number because forNumber returns 0 for them.
 */
package com.google.maps.fuel;

public final class Marker extends com.google.ag.bk<Marker, MarkerBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Marker> PARSER;
    /**
     * Declared after PARSER, but nothing reads PARSER while the class is set up, so the order has
     * no effect.
     */
    public static final Marker DEFAULT_INSTANCE = new Marker();
    public int bitField;
    public int priority;
    public int status;

    private Marker() {
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // For example, the verifier accepts 10, which forNumber maps to 11, and rejects
                // 12, which maps to 0.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusCode.getVerifier()});
            case 3:
                return new Marker();
            case 4:
                return new MarkerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Marker> parser = PARSER;
                // Only a thread that sees null takes the Marker.class lock. The second check stops
                // a racing thread from replacing a parser that is already stored.
                if (parser == null) {
                    synchronized (Marker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Marker.class, DEFAULT_INSTANCE);
    }
}
