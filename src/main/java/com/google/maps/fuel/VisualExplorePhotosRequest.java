/*
 * Defines a message type with no fields of its own. It answers runtime requests through a by
 * number and keeps one default instance plus one lazily built parser as static state. The default
 * is created and registered in the static block. The parser is created at most once, on the first
 * request 7, and reused for later calls.
 */
package com.google.maps.fuel;

public final class VisualExplorePhotosRequest extends com.google.ag.bk<VisualExplorePhotosRequest, VisualExplorePhotosRequestBuilder> implements com.google.ag.dh {
    public static final VisualExplorePhotosRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisualExplorePhotosRequest> PARSER;

    private VisualExplorePhotosRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Every case assigns result before its break, and default throws, so result is set
        // whenever it is returned.
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            // Request 3 wraps DEFAULT_INSTANCE in a new du object on each call; nothing is cached
            // for this case.
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new VisualExplorePhotosRequest();
                break;
            case 4:
                result = new VisualExplorePhotosRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VisualExplorePhotosRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VisualExplorePhotosRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VisualExplorePhotosRequest instance = new VisualExplorePhotosRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisualExplorePhotosRequest.class, instance);
    }
}
