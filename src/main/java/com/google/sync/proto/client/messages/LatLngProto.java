/*
 * Message type with two int fields, latRaw and lngRaw, and no bit field int. Its static block
 * creates the zeroed DEFAULT_INSTANCE and stores it in bk.ag_2 for LatLngProto.class before a()
 * can be asked for it. a() answers the runtime with byte 1, null, a du object, new messages, new
 * builders, the default or one lazily built parser.
 */
package com.google.sync.proto.client.messages;

public final class LatLngProto extends com.google.ag.bk<LatLngProto, LatLngProtoBuilder> implements com.google.ag.dh {
    public static final LatLngProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LatLngProto> PARSER;
    /**
     * Both ints default to 0, and nothing in this class scales these raw values.
     */
    public int latRaw;
    public int lngRaw;

    private LatLngProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null.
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
                result = new LatLngProto();
                break;
            case 4:
                result = new LatLngProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LatLngProto.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built under the class lock and stored in the volatile PARSER, so
                            // later callers reuse this one parser.
                            com.google.ag.bm<LatLngProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LatLngProto instance = new LatLngProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LatLngProto.class, instance);
    }
}
