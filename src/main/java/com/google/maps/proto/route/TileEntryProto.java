/*
 * Message type holding nine int fields, bitField through upperBound. It is the only class here
 * built on bo instead of bk, with TileEntryBuilder built on bn to match. Its a() serves numbered
 * runtime requests the same way as the bk-based messages, and the static block still registers its
 * default through bk.ag_2.
 */
package com.google.maps.proto.route;

public final class TileEntryProto extends com.google.ag.bo<TileEntryProto, TileEntryBuilder> implements com.google.ag.dh {
    public static final TileEntryProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TileEntryProto> PARSER;
    /**
     * All nine fields are plain ints that start at 0 on every new instance, DEFAULT_INSTANCE
     * included.
     */
    public int bitField;
    public int index;
    public int kind;
    public int lowerBound;
    public int polyline;
    public int primaryType;
    public int secondaryType;
    public int styleId;
    public int upperBound;

    private TileEntryProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Switch indices run one behind the request: 1 gives the byte 1, 2 gives null, 3 a new du
        // over DEFAULT_INSTANCE, and anything past 7 throws.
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
                result = new TileEntryProto();
                break;
            case 4:
                result = new TileEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileEntryProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TileEntryProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TileEntryProto instance = new TileEntryProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TileEntryProto.class, instance);
    }
}
