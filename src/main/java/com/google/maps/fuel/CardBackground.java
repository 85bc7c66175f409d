/*
 * Defines a message type for a card with string, int, list and nested message fields. The static
 * block makes DEFAULT_INSTANCE and passes it to ag_2.put under CardBackground.class. Method a
 * serves numbered requests, handing out that instance, new CardBackground or CardBackgroundBuilder
 * objects, and a parser that is built on first request and cached in PARSER.
 */
package com.google.maps.fuel;

public final class CardBackground extends com.google.ag.bk<CardBackground, CardBackgroundBuilder> implements com.google.ag.dh {
    public static final CardBackground DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardBackground> PARSER;
    /**
     * String fields start as the empty literal rather than null, while message-typed fields such
     * as address and rating start null.
     */
    public String actionToken = "";
    public com.google.maps.fuel.GmmOptions address;
    public com.google.maps.entity.common.ImageSpec cost;
    /**
     * This list field starts as dt.b cast to the raw ce type, and so do subtitle and tags.
     */
    public com.google.ag.ce<Object> description = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.fuel.Notice details;
    public int flags;
    public int index;
    public String label = "";
    public com.google.maps.fuel.RegionInfo location;
    public com.google.au.proto.PlaceEntity2 metadata;
    public int offset;
    public int rank;
    public com.google.maps.entity.RatingInfo rating;
    public int status;
    public com.google.ag.ce<Object> subtitle = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> tags = (com.google.ag.ce) com.google.ag.dt.b;
    public String title = "";

    private CardBackground() {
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
                result = new CardBackground();
                break;
            case 4:
                result = new CardBackgroundBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The unlocked read keeps later calls cheap, and the second read under the class
                // lock stops two first callers from each building a bm.
                if (result == null) {
                    synchronized (CardBackground.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardBackground> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardBackground instance = new CardBackground();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardBackground.class, instance);
    }
}
