/*
 * Coordinates carries two int counts, rows and columns, and three float components x, y and z. Its
 * a method returns, by code, the byte 1, null, a du built from the default instance, a new
 * Coordinates, a CoordinatesBuilder, the default itself or a bm created once and cached.
 */
package com.google.common.logging.proto;

public final class Coordinates extends com.google.ag.bk<Coordinates, CoordinatesBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Coordinates> parser;
    public static final Coordinates defaultInstance = new Coordinates();
    public int columns;
    public int rows;
    public float x;
    public float y;
    public float z;

    private Coordinates() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        // Code 0 is never valid and fails with NullPointerException before the switch.
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array holds five entries, with no verifier or class among them.
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", "", "", ""});
            case 3:
                return new Coordinates();
            case 4:
                return new CoordinatesBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<Coordinates> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Coordinates.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after defaultInstance is assigned, since static initialisers execute in textual
        // order, so a non-null default is registered.
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Coordinates.class, defaultInstance);
    }
}
