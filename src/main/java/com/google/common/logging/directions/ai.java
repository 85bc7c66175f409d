/*
 * A message type with no instance fields. The static initializer makes the default instance a and
 * puts it into com.google.ag.bk.ag_2 under ai.class. The dispatch method a answers numbered
 * requests with that default, new ai and aj objects, and one shared parser. Builders read a, so
 * they depend on that initializer having run.
 */
package com.google.common.logging.directions;

/**
 * One throwable of a logged exception chain.
 */
public final class ai extends com.google.ag.bk<ai, aj> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final ai a;
    /**
     * Assigned only inside the locked null check of request 7, so it is written at most once;
     * volatile makes the finished parser visible to other threads.
     */
    private static volatile com.google.ag.dp<ai> PARSER;

    private ai() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException from throw null.
            throw null;
        }
        Object result;
        // Case k serves request k+1; for example request 4 returns a new ai and request 8 falls to
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new ai();
                break;
            case 4:
                result = new aj();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ai.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ai> parser = new com.google.ag.bm<>(a);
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
        // The instance is assigned to a before the put, so the registry and aj's constructor
        // receive the same non-null object.
        ai instance = new ai();
        a = instance;
        com.google.ag.bk.ag_2.put(ai.class, instance);
    }
}
