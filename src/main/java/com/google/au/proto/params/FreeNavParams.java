/*
 * Message type with a public boolean showHomeBottomSheet, false in any new object until it is set,
 * whose a method serves the runtime's numbered requests. It returns constants, new FreeNavParams
 * or FreeNavParamsBuilder objects, the shared DEFAULT_INSTANCE, or a bm parser made on first use
 * and cached in PARSER.
 */
package com.google.au.proto.params;

public final class FreeNavParams extends com.google.ag.bk<FreeNavParams, FreeNavParamsBuilder> implements com.google.ag.dh {
    public static final FreeNavParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FreeNavParams> PARSER;
    public boolean showHomeBottomSheet;

    private FreeNavParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 6 minus 1 gives case 5, the shared default; request 4 gives case 3, a
        // new object.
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
                result = new FreeNavParams();
                break;
            case 4:
                result = new FreeNavParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once PARSER is set, calls return it here without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (FreeNavParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FreeNavParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Integer.MIN_VALUE minus 1 wraps to Integer.MAX_VALUE and also ends up here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FreeNavParams instance = new FreeNavParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FreeNavParams.class, instance);
    }
}
