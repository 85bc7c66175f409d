/*
 * Defines a message class without instance fields whose a method serves numbered requests with new
 * instances, builders, the shared default instance and a parser created on first use. The static
 * block builds the default instance before any request can ask for it, and builders and the parser
 * both start from that one object.
 */
package com.google.maps.model.label;

public final class PlaceTextInfo extends com.google.ag.bk<PlaceTextInfo, PlaceTextInfoBuilder> implements com.google.ag.dh {
    public static final PlaceTextInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceTextInfo> PARSER;

    /**
     * Private, so instances come only from case 3 and the static block.
     */
    private PlaceTextInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected here, because throw null raises a NullPointerException.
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
                result = new PlaceTextInfo();
                break;
            case 4:
                result = new PlaceTextInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile and is read again under the class lock, so threads that race
                // here end up sharing one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceTextInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceTextInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceTextInfo instance = new PlaceTextInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceTextInfo.class, instance);
    }
}
