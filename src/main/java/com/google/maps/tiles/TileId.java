/*
 * Carries the ints bitField0, x, y and zoom. Its a(int, Object) answers request numbers 1 to 7
 * with the byte 1, null, a du built on DEFAULT_INSTANCE, a fresh TileId, a new TileIdBuilder, the
 * default instance, or a parser made once.
 */
package com.google.maps.tiles;

public final class TileId extends com.google.ag.bk<TileId, TileIdBuilder> implements com.google.ag.dh {
    public static final TileId DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TileId> PARSER;
    /**
     * Every fresh TileId, including DEFAULT_INSTANCE, has all four ints at 0.
     */
    public int bitField0;
    public int x;
    public int y;
    public int zoom;

    private TileId() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TileId();
                break;
            case 4:
                result = new TileIdBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checked once without locking and again under TileId.class, so PARSER is set at
                // most once; volatile makes the stored parser visible to other threads.
                result = PARSER;
                if (result == null) {
                    synchronized (TileId.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TileId> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is set first, since TileIdBuilder's constructor and cases 2, 5 and 6
        // read it.
        TileId instance = new TileId();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TileId.class, instance);
    }
}
