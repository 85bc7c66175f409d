/*
 * Message type with one int field, status, whose single DEFAULT_INSTANCE is built by the static
 * block and recorded in com.google.ag.bk.ag_2 under DismissResult.class. Every other object the
 * type hands out comes through a(): fresh instances, DismissResultBuilder objects, the shared
 * default, and one parser that is created lazily and cached in PARSER.
 */
package com.google.au.proto;

public final class DismissResult extends com.google.ag.bk<DismissResult, DismissResultBuilder> implements com.google.ag.dh {
    public static final DismissResult DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads it outside the lock in a() sees either null or a fully
     * built parser.
     */
    private static volatile com.google.ag.dp<DismissResult> PARSER;
    /**
     * Stays 0 in DEFAULT_INSTANCE, because the private constructor assigns nothing.
     */
    public int status;

    private DismissResult() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case in the switch, so it is rejected here: throw null raises a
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
                result = new DismissResult();
                break;
            case 4:
                result = new DismissResultBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DismissResult.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DismissResult> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DismissResult instance = new DismissResult();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DismissResult.class, instance);
    }
}
