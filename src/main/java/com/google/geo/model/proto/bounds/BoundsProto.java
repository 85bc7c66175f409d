/*
 * Message type with no fields of its own. The a method dispatches runtime requests by number, and
 * the static block creates DEFAULT_INSTANCE and registers it. BoundsProtoBuilder reads that field,
 * so the JVM initializes this class before any builder exists. The bm object behind request 7 is
 * made only when first asked for.
 */
package com.google.geo.model.proto.bounds;

public final class BoundsProto extends com.google.ag.bk<BoundsProto, BoundsProtoBuilder> implements com.google.ag.dh {
    public static final BoundsProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<BoundsProto> PARSER;

    private BoundsProto() {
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
                // A new du is allocated on every request 3; unlike the bm object for request 7,
                // nothing here is cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new BoundsProto();
                break;
            case 4:
                result = new BoundsProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (BoundsProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<BoundsProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests 8 and up, and negative ones, end here; request 0 was already rejected
                // by the throw null above.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        BoundsProto instance = new BoundsProto();
        // DEFAULT_INSTANCE is final, so this is its only assignment; the same object then goes to
        // bk.ag_2.put, keyed by BoundsProto.class.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(BoundsProto.class, instance);
    }
}
