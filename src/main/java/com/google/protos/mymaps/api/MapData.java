/*
 * Message type MapData carrying one public field of type Response3, served to the runtime through
 * the numbered hook a, which returns a shared default, fresh instances and builders, or a parser
 * created once. The static initializer sets DEFAULT_INSTANCE, which the builder and parser are
 * built from.
 */
package com.google.protos.mymaps.api;

public final class MapData extends com.google.ag.bk<MapData, MapDataBuilder> implements com.google.ag.dh {
    public static final MapData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapData> PARSER;
    /**
     * Null until assigned, and public, so callers set it directly; on the shared DEFAULT_INSTANCE
     * an assignment would be seen by every user of that default.
     */
    public com.google.au.proto.Response3 result;

    private MapData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // This local shadows the result field, so inside a every result refers to the local and
        // the field is left untouched.
        Object result;
        // Codes shift by one: 1 through 7 reach cases 0 through 6, and everything else throws.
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
                result = new MapData();
                break;
            case 4:
                result = new MapDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MapData.class) {
                        // Second read under the lock so that only one racing thread creates the
                        // parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MapData instance = new MapData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapData.class, instance);
    }
}
