/*
 * Defines a message type with no instance fields. The default instance is made once during class
 * initialization and stored under this class in bk.ag_2. The method a answers each numbered
 * request with that default, a new instance, a new EtaResultBuilder, or a shared parser built on
 * first use.
 */
package com.google.maps.fuel;

public final class EtaResult extends com.google.ag.bk<EtaResult, EtaResultBuilder> implements com.google.ag.dh {
    public static final EtaResult DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EtaResult> PARSER;

    private EtaResult() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException through throw null.
            throw null;
        }
        Object result;
        // With the shift by one, request 7 reaches case 6 for the parser, while negative numbers
        // reach default and throw UnsupportedOperationException.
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
                result = new EtaResult();
                break;
            case 4:
                result = new EtaResultBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The check, lock and re-check on the volatile field mean at most one parser is
                // ever stored, even when several threads ask at once.
                result = PARSER;
                if (result == null) {
                    synchronized (EtaResult.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EtaResult> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Sets DEFAULT_INSTANCE once, before any case that returns or wraps it can run.
        EtaResult instance = new EtaResult();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EtaResult.class, instance);
    }
}
