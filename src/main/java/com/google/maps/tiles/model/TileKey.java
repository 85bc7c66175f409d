/*
 * Carries the ints bits, x, y and zoom. Through a(int, Object) it answers request numbers 1 to 7
 * with the byte 1, null, a du built on DEFAULT_INSTANCE, a fresh TileKey, a new TileKeyBuilder,
 * the default instance, or a parser made once.
 */
package com.google.maps.tiles.model;

public final class TileKey extends com.google.ag.bk<TileKey, TileKeyBuilder> implements com.google.ag.dh {
    public static final TileKey DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TileKey> PARSER;
    /**
     * All four ints start at 0 in each new TileKey, whether made by case 3 or by the static
     * initializer.
     */
    public int bits;
    public int x;
    public int y;
    public int zoom;

    private TileKey() {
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
                result = new TileKey();
                break;
            case 4:
                result = new TileKeyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read is the fast path; the re-read under TileKey.class leaves a
                // single parser, and volatile publishes it.
                result = PARSER;
                if (result == null) {
                    synchronized (TileKey.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TileKey> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // For example, 8 becomes 7 and -5 becomes -6, both outside 0 to 6.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // DEFAULT_INSTANCE comes first, since cases 2, 5 and 6 and TileKeyBuilder read it.
        TileKey instance = new TileKey();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TileKey.class, instance);
    }
}
