/*
 * Declares SwipeResult, a final subclass of bk with an int segment, a double throwDuration and a
 * nested ViewState. Loading the class builds DEFAULT_INSTANCE and records it in bk.ag_2 under
 * SwipeResult.class. The method a returns that object, a new SwipeResult or SwipeResultBuilder, or
 * a parser made once, depending on the request number.
 */
package com.google.maps.gmm.render.photo.api;

public final class SwipeResult extends com.google.ag.bk<SwipeResult, SwipeResultBuilder> implements com.google.ag.dh {
    public static final SwipeResult DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SwipeResult> PARSER;
    public int segment;
    public double throwDuration;
    public com.google.maps.gmm.render.photo.api.ViewState viewState;

    private SwipeResult() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked case: request 5 becomes case 4 and returns a fresh SwipeResultBuilder. Request 8
        // becomes case 7 and throws UnsupportedOperationException.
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
                // Each call yields a distinct object with segment 0, throwDuration 0.0 and
                // viewState null.
                result = new SwipeResult();
                break;
            case 4:
                result = new SwipeResultBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SwipeResult.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SwipeResult> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // Assigning result before PARSER lets this call return the new bm
                            // without reading the volatile field again.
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
        SwipeResult instance = new SwipeResult();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SwipeResult.class, instance);
    }
}
