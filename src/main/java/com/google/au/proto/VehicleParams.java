/*
 * Provides VehicleParams, a final bk subclass with no instance fields, whose method a answers
 * request n through case n - 1. The static initializer creates DEFAULT_INSTANCE and records it in
 * bk.ag_2. Requests 4 to 6 return a new VehicleParams, a new VehicleParamsBuilder or that default,
 * and request 7 returns one bm cached in PARSER.
 */
package com.google.au.proto;

public final class VehicleParams extends com.google.ag.bk<VehicleParams, VehicleParamsBuilder> implements com.google.ag.dh {
    public static final VehicleParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VehicleParams> PARSER;

    private VehicleParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 cannot reach the switch; throw null makes it fail with a
        // NullPointerException.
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
                result = new VehicleParams();
                break;
            case 4:
                result = new VehicleParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VehicleParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VehicleParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VehicleParams instance = new VehicleParams();
        DEFAULT_INSTANCE = instance;
        // Registration follows the assignment, so the stored object is the same one request 6
        // returns.
        com.google.ag.bk.ag_2.put(VehicleParams.class, instance);
    }
}
