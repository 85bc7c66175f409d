/*
 * Defines a message type with three int fields (bitField0, colorScheme and rankingStrategy), a
 * list-typed displayOptions starting at the shared dt.b object, and three message-typed references
 * (paginationToken, renderRequest and segment) that stay null until set. The a method serves
 * runtime requests from DEFAULT_INSTANCE, builds instances and builders, and lazily creates a
 * single cached parser.
 */
package com.google.maps.fuel;

public final class VisualExploreRequest extends com.google.ag.bk<VisualExploreRequest, VisualExploreRequestBuilder> implements com.google.ag.dh {
    public static final VisualExploreRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisualExploreRequest> PARSER;
    public int bitField0;
    public int colorScheme;
    public com.google.ag.ce<Object> displayOptions = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * The message-typed fields have no initialiser, so a new instance, including DEFAULT_INSTANCE,
     * holds null in paginationToken, renderRequest and segment.
     */
    public com.google.maps.entity.ResultItem paginationToken;
    public int rankingStrategy;
    public com.google.au.proto.RenderRequest2 renderRequest;
    public com.google.maps.fuel.SegmentSpec segment;

    private VisualExploreRequest() {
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
                result = new VisualExploreRequest();
                break;
            case 4:
                result = new VisualExploreRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VisualExploreRequest.class) {
                        result = PARSER;
                        // The null check inside the lock matters: a thread that waited on the lock
                        // finds the parser the first thread stored and returns it instead of
                        // making another.
                        if (result == null) {
                            com.google.ag.bm<VisualExploreRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VisualExploreRequest instance = new VisualExploreRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisualExploreRequest.class, instance);
    }
}
