/*
 * Defines a message with a public int, bitField0, starting at 0, and two public references,
 * mediaKey and reference, both starting null. It also has one default instance, a lazily built
 * parser and a handler that answers numbered requests. The static block must assign
 * DEFAULT_INSTANCE first, because the handler, the parser and the builder constructor all use it.
 */
package com.google.usercontent.proto;

public final class PlaceAttribute extends com.google.ag.bk<PlaceAttribute, PlaceAttributeBuilder> implements com.google.ag.dh {
    public static final PlaceAttribute DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceAttribute> PARSER;
    public int bitField0;
    public com.google.media.proto.MediaKey mediaKey;
    public com.google.maps.proto.LatLngPoint2 reference;

    private PlaceAttribute() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is outside the numbering, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n reaches case n-1. For example, request 3 builds a du object around
        // DEFAULT_INSTANCE, and request 5 returns a new PlaceAttributeBuilder.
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
                result = new PlaceAttribute();
                break;
            case 4:
                result = new PlaceAttributeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first caller that finds PARSER null takes the class lock, rechecks it and
                // publishes the parser through the volatile field.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceAttribute.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceAttribute> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7, and negative ones, end here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceAttribute instance = new PlaceAttribute();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceAttribute.class, instance);
    }
}
