/*
 * Declares a message type that links DirectionsRecord.result to a DirectionsResponse through its
 * response field, alongside an int bitField0. Its default instance is made once at class load and
 * registered through bk.ag_2. The a method answers the numbered requests from it and builds the
 * parser lazily.
 */
package com.google.au.proto.logs;

public final class DirectionsResult extends com.google.ag.bk<DirectionsResult, DirectionsResultBuilder> implements com.google.ag.dh {
    public static final DirectionsResult DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DirectionsResult> PARSER;
    public int bitField0;
    /**
     * Starts null in every new instance because the private constructor leaves it unset.
     */
    public com.google.au.proto.logs.DirectionsResponse response;

    private DirectionsResult() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Each case stores its value here and breaks, so the single return below serves all seven
        // cases.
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
                result = new DirectionsResult();
                break;
            case 4:
                result = new DirectionsResultBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DirectionsResult.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DirectionsResult> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // Assigned to the local before PARSER, so this call returns the parser
                            // it just built without a second volatile read.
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
        DirectionsResult instance = new DirectionsResult();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DirectionsResult.class, instance);
    }
}
