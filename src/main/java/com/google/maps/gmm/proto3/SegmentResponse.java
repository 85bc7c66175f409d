/*
 * Declares a message whose only instance state is the field segments. Method a answers each
 * runtime request with one of several results: a fixed byte, a fresh instance, a fresh
 * SegmentResponseBuilder, the shared DEFAULT_INSTANCE, or a PARSER made on first use. Builders and
 * PARSER are both built from DEFAULT_INSTANCE, which the static block creates when the class
 * initializes.
 */
package com.google.maps.gmm.proto3;

public final class SegmentResponse extends com.google.ag.bk<SegmentResponse, SegmentResponseBuilder> implements com.google.ag.dh {
    public static final SegmentResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SegmentResponse> PARSER;
    /**
     * Starts as the object com.google.ag.dt.b holds when the instance is built, rather than an
     * object allocated for this instance.
     */
    public com.google.ag.ce<Object> segments = (com.google.ag.ce) com.google.ag.dt.b;

    private SegmentResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The request number is shifted down by one, so methodToInvoke 7 lands on case 6 and
        // returns PARSER. A value of 8 or more, or any negative value, falls to default.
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
                result = new SegmentResponse();
                break;
            case 4:
                result = new SegmentResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SegmentResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SegmentResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SegmentResponse instance = new SegmentResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SegmentResponse.class, instance);
    }
}
