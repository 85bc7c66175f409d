/*
 * Holds a CoordinatePair reference and an int, and answers numbered requests through a. One
 * default instance, made in the static block, is returned for request 6 and wrapped in a new
 * com.google.ag.du for request 3. It also seeds the builder and the parser.
 */
package com.google.au.proto;

public final class PlaceMovedResponse extends com.google.ag.bk<PlaceMovedResponse, PlaceMovedResponseBuilder> implements com.google.ag.dh {
    public static final PlaceMovedResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceMovedResponse> PARSER;
    /**
     * Null until set, with flags at 0, since the constructor leaves both alone.
     */
    public com.google.maps.proto.CoordinatePair coordinatePair;
    public int flags;

    private PlaceMovedResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with the NullPointerException that throw null raises.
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
                result = new PlaceMovedResponse();
                break;
            case 4:
                result = new PlaceMovedResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Entered only while PARSER is still null; the second read inside lets only
                    // the first thread build the parser.
                    synchronized (PlaceMovedResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceMovedResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached by 8 and above, by negatives, and by Integer.MIN_VALUE, whose minus one
                // wraps to Integer.MAX_VALUE.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceMovedResponse instance = new PlaceMovedResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceMovedResponse.class, instance);
    }
}
