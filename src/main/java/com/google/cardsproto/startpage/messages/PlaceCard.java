package com.google.cardsproto.startpage.messages;

/**
 * Defines a message with int fields bitField0 and cardIndex at 0 and object fields details and
 * loggingInfo null on a new instance; a(int, Object) hands the runtime the default instance, new
 * instances, PlaceCardBuilder objects and a parser made once.
 */
public final class PlaceCard extends com.google.ag.bk<PlaceCard, PlaceCardBuilder> implements com.google.ag.dh {
    public static final PlaceCard DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceCard> PARSER;
    public int bitField0;
    public int cardIndex;
    public com.google.au.proto.RouteDetails details;
    public com.google.common.logging.CardLogging loggingInfo;

    private PlaceCard() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 never reaches the switch: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each request n selects case n-1; request 6 gives case 5, the shared DEFAULT_INSTANCE.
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
                result = new PlaceCard();
                break;
            case 4:
                result = new PlaceCardBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reading the volatile field first avoids locking once the parser exists; the
                // second read under the class lock keeps two first callers from creating two
                // parsers.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceCard.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceCard> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Anything outside 0 to 7 ends in UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Creates the default instance at class load and registers it by class through ag_2.put.
        PlaceCard instance = new PlaceCard();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceCard.class, instance);
    }
}
