/*
 * A field-less message type that exposes its default instance under two public names,
 * DEFAULT_INSTANCE and defaultInstance. The static block sets both names to one object and
 * registers it. a hands out that object, new instances, builders and a shared parser.
 */
package com.google.au.proto.media;

public final class PlaceInfo extends com.google.ag.bk<PlaceInfo, PlaceInfoBuilder> implements com.google.ag.dh {
    public static final PlaceInfo DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, so == between the two is always true.
     */
    public static final PlaceInfo defaultInstance;
    private static volatile com.google.ag.dp<PlaceInfo> PARSER;

    private PlaceInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case 3 creates a PlaceInfo through the private constructor, the only place outside the
        // static block that does so.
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
                result = new PlaceInfo();
                break;
            case 4:
                result = new PlaceInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceInfo.class) {
                        result = PARSER;
                        // Only one thread can be here at a time; whichever arrives first builds
                        // the bm, and later ones find it already set.
                        if (result == null) {
                            com.google.ag.bm<PlaceInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceInfo instance = new PlaceInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PlaceInfo.class, instance);
    }
}
