/*
 * Holds five public fields: an action, an int named bits, a logging id string, a map response and
 * a visual element spec. The shared DEFAULT_INSTANCE comes from the static block. Method a serves
 * codes 1 through 7, giving new AttributeCardProto or AttributeCardProtoBuilder objects for codes
 * 4 and 5 and a single lazily built parser for code 7.
 */
package com.google.ah.messages;

public final class AttributeCardProto extends com.google.ag.bk<AttributeCardProto, AttributeCardProtoBuilder> implements com.google.ag.dh {
    public static final AttributeCardProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AttributeCardProto> PARSER;
    /**
     * Uses the same CardActionProto type as TransitLineCardProto.action, and is null until
     * assigned.
     */
    public com.google.ah.messages.CardActionProto action;
    public int bits;
    /**
     * The only field that starts non-null; the others begin as null or 0.
     */
    public String loggingId = "";
    public com.google.maps.fuel.MapResponse mapResponse;
    public com.google.common.logging.VisualElementSpec veSpec;

    private AttributeCardProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 triggers throw null, a NullPointerException, before any case is tried.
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
                result = new AttributeCardProto();
                break;
            case 4:
                result = new AttributeCardProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock makes concurrent first callers share
                    // one parser.
                    synchronized (AttributeCardProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AttributeCardProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AttributeCardProto instance = new AttributeCardProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AttributeCardProto.class, instance);
    }
}
