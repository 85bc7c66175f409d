/*
 * Holds WalkingParams, a final bk subclass with no instance fields, and its method a, which
 * answers request n by case n - 1. The static initializer fixes DEFAULT_INSTANCE and registers it
 * in bk.ag_2. Requests 4 to 6 return a new WalkingParams, a new WalkingParamsBuilder or the
 * default, and request 7 returns a single bm cached in PARSER.
 */
package com.google.au.proto;

public final class WalkingParams extends com.google.ag.bk<WalkingParams, WalkingParamsBuilder> implements com.google.ag.dh {
    public static final WalkingParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<WalkingParams> PARSER;

    private WalkingParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 becomes case 4 and returns a new WalkingParamsBuilder.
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
                result = new WalkingParams();
                break;
            case 4:
                result = new WalkingParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (WalkingParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<WalkingParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        WalkingParams instance = new WalkingParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(WalkingParams.class, instance);
    }
}
