/*
 * Defines a message with one public boolean, enabled, which starts false. The class also holds a
 * single shared default instance, a parser built once on demand, and a handler that answers
 * numbered requests. The static block must finish first, because the handler, the parser and the
 * builder constructor all start from DEFAULT_INSTANCE.
 */
package com.google.ugc.proto.tasks;

public final class UgcTaskNotificationParams extends com.google.ag.bk<UgcTaskNotificationParams, UgcTaskNotificationParamsBuilder> implements com.google.ag.dh {
    public static final UgcTaskNotificationParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UgcTaskNotificationParams> PARSER;
    public boolean enabled;

    private UgcTaskNotificationParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is outside the numbering, and throw null raises a NullPointerException for it.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1. For example, request 1 returns the byte 1, request 7 returns
        // the parser, and request 8 falls through to the default.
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
                result = new UgcTaskNotificationParams();
                break;
            case 4:
                result = new UgcTaskNotificationParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: once PARSER is set, the volatile read skips the lock.
                // The second read under the class lock stops two threads from each creating a
                // parser.
                result = PARSER;
                if (result == null) {
                    synchronized (UgcTaskNotificationParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UgcTaskNotificationParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class loads and makes the one instance that case 5 returns.
        UgcTaskNotificationParams instance = new UgcTaskNotificationParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UgcTaskNotificationParams.class, instance);
    }
}
