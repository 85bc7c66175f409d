/*
 * Defines the AmbientParam message type, which declares no fields. The static initializer creates
 * and registers DEFAULT_INSTANCE. The a method gives the runtime that instance, fresh AmbientParam
 * or AmbientParamBuilder objects, or a PARSER built lazily and shared across threads.
 */
package com.google.common.logging;

public final class AmbientParam extends com.google.ag.bk<AmbientParam, AmbientParamBuilder> implements com.google.ag.dh {
    public static final AmbientParam DEFAULT_INSTANCE;
    /**
     * Stays null until the first request of 7; volatile makes the assigned object visible to every
     * thread.
     */
    private static volatile com.google.ag.dp<AmbientParam> PARSER;

    private AmbientParam() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers start at 1, so 0 triggers a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For instance, a request of 5 becomes case 4 and returns a new AmbientParamBuilder, and a
        // request of 8 becomes case 7 and throws UnsupportedOperationException.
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
                result = new AmbientParam();
                break;
            case 4:
                result = new AmbientParamBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AmbientParam.class) {
                        result = PARSER;
                        // Without this recheck, two threads that both saw null could each build
                        // and publish their own PARSER.
                        if (result == null) {
                            com.google.ag.bm<AmbientParam> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The final DEFAULT_INSTANCE is assigned once here, before the same object is stored in
        // ag_2 under AmbientParam.class.
        AmbientParam instance = new AmbientParam();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AmbientParam.class, instance);
    }
}
