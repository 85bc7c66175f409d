/*
 * Carries the ints x, y and zoom. Its a(int, Object) answers request numbers 1 to 7 with the byte
 * 1, null, a du built on DEFAULT_INSTANCE, a fresh TileCoordinateProto, a new
 * TileCoordinateProtoBuilder, the default instance, or a parser created on first demand.
 */
package com.google.maps.tiling.proto;

public final class TileCoordinateProto extends com.google.ag.bk<TileCoordinateProto, TileCoordinateProtoBuilder> implements com.google.ag.dh {
    public static final TileCoordinateProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TileCoordinateProto> PARSER;
    /**
     * x, y and zoom start at 0 in every new instance, DEFAULT_INSTANCE included.
     */
    public int x;
    public int y;
    public int zoom;

    private TileCoordinateProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 raises NullPointerException through throw null.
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
                result = new TileCoordinateProto();
                break;
            case 4:
                result = new TileCoordinateProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A lock-free read comes first; the locked re-read under TileCoordinateProto.class
                // stops two first callers from both storing a parser, and volatile shares the
                // result.
                result = PARSER;
                if (result == null) {
                    synchronized (TileCoordinateProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TileCoordinateProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Set before registration; the builder's constructor and cases 2, 5 and 6 read it.
        TileCoordinateProto instance = new TileCoordinateProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TileCoordinateProto.class, instance);
    }
}
