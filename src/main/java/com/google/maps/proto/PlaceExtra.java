/*
 * Defines a message type with no fields of its own on the bk base class. Its DEFAULT_INSTANCE is
 * created during class initialization and put into bk.ag_2 under PlaceExtra.class;
 * PlaceExtraBuilder hands that instance to its superclass. Method a answers numbered requests,
 * among them a parser that is built on first request and then shared.
 */
package com.google.maps.proto;

public final class PlaceExtra extends com.google.ag.bk<PlaceExtra, PlaceExtraBuilder> implements com.google.ag.dh {
    public static final PlaceExtra DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceExtra> PARSER;

    private PlaceExtra() {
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
                result = new PlaceExtra();
                break;
            case 4:
                result = new PlaceExtraBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first unlocked read of the volatile field lets calls made after the parser
                // exists skip the lock entirely.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceExtra.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceExtra> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Request numbers above 7 and negative numbers end here; request 8, for example,
            // becomes case 7 and throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceExtra instance = new PlaceExtra();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceExtra.class, instance);
    }
}
