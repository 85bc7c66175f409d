/*
 * Declares a message type with an int bitField0 and a TypedLabel dates field, plus a default
 * instance reachable under two names. Method a answers request numbers 1 to 7 with the byte 1,
 * null, a du over the default instance, a new message, a new HotelSearchParamsBuilder, the default
 * instance, or a lazily made PARSER.
 */
package com.google.au.proto.search;

public final class HotelSearchParams extends com.google.ag.bk<HotelSearchParams, HotelSearchParamsBuilder> implements com.google.ag.dh {
    public static final HotelSearchParams DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE; the static block assigns both from one local.
     */
    public static final HotelSearchParams defaultInstance;
    private static volatile com.google.ag.dp<HotelSearchParams> PARSER;
    public int bitField0;
    public com.google.maps.proto.TypedLabel dates;

    private HotelSearchParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 7 to case 6; 8 or more, or a negative, falls to default and
        // throws UnsupportedOperationException.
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
                result = new HotelSearchParams();
                break;
            case 4:
                result = new HotelSearchParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Once PARSER is set, this unlocked check lets later calls skip the lock entirely.
                if (result == null) {
                    synchronized (HotelSearchParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HotelSearchParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HotelSearchParams instance = new HotelSearchParams();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(HotelSearchParams.class, instance);
    }
}
