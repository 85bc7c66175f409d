/*
 * Defines NO_IMAGE, a message type with no fields. A static block builds its default instance and
 * registers it under NO_IMAGE.class. The a override returns that default, fresh instances, a
 * builder, or a parser that is built once and then kept for all later requests.
 */
package com.google.au.a.a.yv;

public final class NO_IMAGE extends com.google.ag.bk<NO_IMAGE, NO_IMAGEBuilder> implements com.google.ag.dh {
    public static final NO_IMAGE DEFAULT_INSTANCE;
    /**
     * Volatile cache for the parser, assigned once under the NO_IMAGE.class lock.
     */
    private static volatile com.google.ag.dp<NO_IMAGE> PARSER;

    private NO_IMAGE() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Any request of 0 throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Trace: a(5, null) becomes case 4 and returns a new NO_IMAGEBuilder; a(7, null) becomes
        // case 6 and returns the cached or newly built parser.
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
                result = new NO_IMAGE();
                break;
            case 4:
                result = new NO_IMAGEBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Synchronizing only on a null first read keeps later calls lock-free, while
                    // the re-read prevents a duplicate parser.
                    synchronized (NO_IMAGE.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NO_IMAGE> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NO_IMAGE instance = new NO_IMAGE();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NO_IMAGE.class, instance);
    }
}
