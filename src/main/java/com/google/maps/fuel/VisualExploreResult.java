/*
 * Defines a message type pairing two message-typed references, details and photo, both null on new
 * instances. Its a method answers runtime requests by number with the byte 1, null, a du object,
 * new instances or builders, the shared default instance, or a parser created once and cached in
 * the volatile PARSER field.
 */
package com.google.maps.fuel;

public final class VisualExploreResult extends com.google.ag.bk<VisualExploreResult, VisualExploreResultBuilder> implements com.google.ag.dh {
    public static final VisualExploreResult DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisualExploreResult> PARSER;
    public com.google.maps.api.model.ResultDetails details;
    /**
     * There is no initialiser, so photo and details read as null on DEFAULT_INSTANCE and on every
     * instance made by request 4.
     */
    public com.google.maps.fuel.ResultPhoto photo;

    private VisualExploreResult() {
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
                result = new VisualExploreResult();
                break;
            case 4:
                result = new VisualExploreResultBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VisualExploreResult.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VisualExploreResult> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                // Here result holds either the parser stored by an earlier call or thread, or the
                // one just created.
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        VisualExploreResult instance = new VisualExploreResult();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisualExploreResult.class, instance);
    }
}
