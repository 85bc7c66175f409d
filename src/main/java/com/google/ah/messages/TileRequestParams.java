/*
 * Defines a message type with two public, non-final fields, bits and tileRequest. Its override a
 * serves numbered requests, and the static block publishes a single DEFAULT_INSTANCE whose fields
 * keep their Java defaults, 0 and null.
 */
package com.google.ah.messages;

public final class TileRequestParams extends com.google.ag.bk<TileRequestParams, TileRequestParamsBuilder> implements com.google.ag.dh {
    public static final TileRequestParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TileRequestParams> PARSER;
    /**
     * Public and non-final, so writing it on DEFAULT_INSTANCE would alter the object that request
     * 6 returns to every caller.
     */
    public int bits;
    /**
     * Starts null on every instance made by case 3 or the static block, since the constructor sets
     * nothing.
     */
    public com.google.maps.fuel.MapTileRequest3 tileRequest;

    private TileRequestParams() {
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
                result = new TileRequestParams();
                break;
            case 4:
                result = new TileRequestParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once PARSER is set, later requests numbered 7 skip the lock entirely.
                result = PARSER;
                if (result == null) {
                    synchronized (TileRequestParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TileRequestParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TileRequestParams instance = new TileRequestParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TileRequestParams.class, instance);
    }
}
