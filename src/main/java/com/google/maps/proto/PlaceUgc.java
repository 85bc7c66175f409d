/*
 * Defines a message type with two ints, flags and kind, and an Entry reference named summary, on
 * the bk base class. DEFAULT_INSTANCE is built during class initialization and registered in
 * bk.ag_2 under PlaceUgc.class; PlaceUgcBuilder starts from that object. Method a answers numbered
 * requests, creating one parser lazily and reusing it afterwards.
 */
package com.google.maps.proto;

public final class PlaceUgc extends com.google.ag.bk<PlaceUgc, PlaceUgcBuilder> implements com.google.ag.dh {
    public static final PlaceUgc DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceUgc> PARSER;
    public int flags;
    public int kind;
    public com.google.maps.proto.Entry summary;

    /**
     * Assigns nothing, so new instances have flags and kind at 0 and summary null.
     */
    private PlaceUgc() {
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
                result = new PlaceUgc();
                break;
            case 4:
                result = new PlaceUgcBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Two threads that both saw null meet here; the second rereads PARSER and
                    // returns the parser the first stored.
                    synchronized (PlaceUgc.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceUgc> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Numbers past 7 and negative numbers throw here; request 9, for example, becomes
                // case 8.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceUgc instance = new PlaceUgc();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceUgc.class, instance);
    }
}
