package com.google.schema.proto.data;

/**
 * Message type with no fields of its own and one default instance, built and registered when the
 * class initializes. The method a returns, per runtime request number, a byte, null, a du, a new
 * ViewportProto, a new ViewportProtoBuilder, the default instance or a parser made once.
 */
public final class ViewportProto extends com.google.ag.bk<ViewportProto, ViewportProtoBuilder> implements com.google.ag.dh {
    /**
     * Set once in the static initializer; request 6 returns this exact object, and the builder and
     * parser both start from it.
     */
    public static final ViewportProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ViewportProto> PARSER;

    private ViewportProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // With the shift by 1, request 7 reaches case 6 for the parser, and any request below 0 or
        // above 7 throws UnsupportedOperationException.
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
                result = new ViewportProto();
                break;
            case 4:
                result = new ViewportProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field plus the recheck under the class lock means only one parser
                // is ever assigned, even when threads race.
                result = PARSER;
                if (result == null) {
                    synchronized (ViewportProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ViewportProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ViewportProto instance = new ViewportProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ViewportProto.class, instance);
    }
}
