/*
 * Wraps one camera value of type com.google.maps.geometry.CameraProto, which is null until set,
 * next to an int bitField0. It answers the same numbered requests through a as the sibling types
 * in this package. New instances, builders and PARSER all trace back to DEFAULT_INSTANCE, which
 * the static initializer builds once when the class loads.
 */
package com.google.maps.proto;

public final class CameraContext extends com.google.ag.bk<CameraContext, CameraContextBuilder> implements com.google.ag.dh {
    public static final CameraContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CameraContext> PARSER;
    public int bitField0;
    public com.google.maps.geometry.CameraProto camera;

    private CameraContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 5 becomes case 4 and returns a new CameraContextBuilder, and a
        // second request 5 gets another new builder, never a cached one.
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
                result = new CameraContext();
                break;
            case 4:
                result = new CameraContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CameraContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CameraContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7 and negative requests land here, while request 0 was already
            // rejected by throw null.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CameraContext instance = new CameraContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CameraContext.class, instance);
    }
}
