/*
 * Carries three public fields: an action, a transit place request and a ved string. The static
 * block builds the shared instance DEFAULT_INSTANCE. Method a answers codes 1 through 7, for
 * example with a fresh TransitLineCardProto for code 4, a fresh TransitLineCardProtoBuilder for
 * code 5 and a lazily built parser for code 7.
 */
package com.google.ah.cardui.messages;

public final class TransitLineCardProto extends com.google.ag.bk<TransitLineCardProto, TransitLineCardProtoBuilder> implements com.google.ag.dh {
    public static final TransitLineCardProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitLineCardProto> PARSER;
    /**
     * Starts null on every new instance, including DEFAULT_INSTANCE, as does transitPlaceRequest
     * below.
     */
    public com.google.ah.messages.CardActionProto action;
    public com.google.maps.proto.TransitPlaceRequest transitPlaceRequest;
    /**
     * Unlike the two object fields above, this one starts as a non-null string.
     */
    public String ved = "";

    private TransitLineCardProto() {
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
                result = new TransitLineCardProto();
                break;
            case 4:
                result = new TransitLineCardProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Taking the class lock and reading PARSER again keeps threads that raced past
                    // the first null check from building two parsers.
                    synchronized (TransitLineCardProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitLineCardProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitLineCardProto instance = new TransitLineCardProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitLineCardProto.class, instance);
    }
}
