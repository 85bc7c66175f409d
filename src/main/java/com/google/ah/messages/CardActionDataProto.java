/*
 * Holds five public fields: an int bit field, two booleans, a legs field of type ce and place
 * details; CardActionProto keeps one in its actionData field. The static block builds
 * DEFAULT_INSTANCE. Method a returns new CardActionDataProto or CardActionDataProtoBuilder objects
 * for codes 4 and 5 and the cached parser for code 7.
 */
package com.google.ah.messages;

public final class CardActionDataProto extends com.google.ag.bk<CardActionDataProto, CardActionDataProtoBuilder> implements com.google.ag.dh {
    public static final CardActionDataProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardActionDataProto> PARSER;
    public int bitField0;
    /**
     * Both booleans start false, and bitField0 starts at 0, on every new instance.
     */
    public boolean chooseFromMap;
    public boolean enabled;
    /**
     * Every new instance starts pointing at the same static dt.b object, so instances share it
     * until this field is reassigned.
     */
    public com.google.ag.ce<Object> legs = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.PlaceDetails placeDetails;

    private CardActionDataProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 ends here in a NullPointerException from throw null.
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
                result = new CardActionDataProto();
                break;
            case 4:
                result = new CardActionDataProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking under the lock keeps two first callers from each creating a
                    // parser.
                    synchronized (CardActionDataProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardActionDataProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardActionDataProto instance = new CardActionDataProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardActionDataProto.class, instance);
    }
}
