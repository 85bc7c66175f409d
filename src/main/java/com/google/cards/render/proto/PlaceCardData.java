/*
 * Defines a message pairing an entity of type RouteDetails with an int placeIndex; a() answers
 * each request for the type with a new instance, a new PlaceCardDataBuilder, DEFAULT_INSTANCE or
 * the parser, which is made once and then reused. The static block sets DEFAULT_INSTANCE at class
 * load.
 */
package com.google.cards.render.proto;

public final class PlaceCardData extends com.google.ag.bk<PlaceCardData, PlaceCardDataBuilder> implements com.google.ag.dh {
    public static final PlaceCardData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceCardData> PARSER;
    public com.google.au.proto.RouteDetails entity;
    /**
     * placeIndex starts at 0 and entity at null, as the private constructor sets neither.
     */
    public int placeIndex;

    private PlaceCardData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example request 4 lands in case 3 and returns a fresh PlaceCardData, while request 6
        // lands in case 5 and returns the shared default.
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
                result = new PlaceCardData();
                break;
            case 4:
                result = new PlaceCardDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceCardData.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceCardData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached by negative requests and by any above 7.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceCardData instance = new PlaceCardData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceCardData.class, instance);
    }
}
