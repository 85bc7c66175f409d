/*
 * Defines a message type with the int fields clientVersion, distanceUnit and mapTileRequest, a
 * nested RenderOptions and two list fields. It keeps one default instance and a dispatcher a that
 * creates instances, CardOptionsBuilder2 builders or a parser on request. The static block fills
 * DEFAULT_INSTANCE before CardOptionsBuilder2 or request 6 can hand it out.
 */
package com.google.odelay.request.proto;

public final class CardOptions extends com.google.ag.bk<CardOptions, CardOptionsBuilder2> implements com.google.ag.dh {
    public static final CardOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardOptions> PARSER;
    public int bitField0_;
    public int clientVersion;
    public int distanceUnit;
    /**
     * Both list fields begin as dt.b, through a raw cast, rather than as null.
     */
    public com.google.ag.ce<Object> features = (com.google.ag.ce) com.google.ag.dt.b;
    public int mapTileRequest;
    public com.google.ah.messages.RenderOptions renderOptions;
    public com.google.ag.ce<Object> supportedCardTypes = (com.google.ag.ce) com.google.ag.dt.b;

    private CardOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends in NullPointerException, because throw null raises one.
            throw null;
        }
        Object result;
        // Subtracting 1 maps request n to case n-1, so request 5 yields the builder and request 6
        // the default instance.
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
                result = new CardOptions();
                break;
            case 4:
                result = new CardOptionsBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardOptions.class) {
                        // Re-read inside the lock, so a thread that waited behind another finds
                        // the parser already set and does not build a second one.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardOptions instance = new CardOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardOptions.class, instance);
    }
}
