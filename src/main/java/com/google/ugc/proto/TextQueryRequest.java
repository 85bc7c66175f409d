/*
 * Holds the TextQueryRequest message: a query string, a CameraProto camera and an int named
 * bitField0. It also carries the dispatch method the runtime calls by number. The static block
 * builds and registers the default instance, which the builder, the parser and request 6 rely on.
 */
package com.google.ugc.proto;

public final class TextQueryRequest extends com.google.ag.bk<TextQueryRequest, TextQueryRequestBuilder> implements com.google.ag.dh {
    public static final TextQueryRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextQueryRequest> PARSER;
    public int bitField0;
    /**
     * Null until set, while query starts empty rather than null.
     */
    public com.google.maps.geometry.CameraProto camera;
    public String query = "";

    private TextQueryRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is invalid and fails with a NullPointerException via throw null.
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
                result = new TextQueryRequest();
                break;
            case 4:
                result = new TextQueryRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: once PARSER is set, callers skip the lock, and the inner
                // check stops a second parser from being made.
                result = PARSER;
                if (result == null) {
                    synchronized (TextQueryRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextQueryRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TextQueryRequest instance = new TextQueryRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextQueryRequest.class, instance);
    }
}
