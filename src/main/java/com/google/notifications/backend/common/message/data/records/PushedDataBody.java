/*
 * Defines PushedDataBody, a message class with one int content field. Its a(int, Object) serves
 * request codes 1 to 7 with fixed values, fresh objects, the shared default, or a PARSER that is
 * filled in lazily with double-checked locking.
 */
package com.google.notifications.backend.common.message.data.records;

public final class PushedDataBody extends com.google.ag.bk<PushedDataBody, PushedDataBodyBuilder> implements com.google.ag.dh {
    public static final PushedDataBody DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PushedDataBody> PARSER;
    /**
     * A plain int, 0 on each new instance, the default included.
     */
    public int content;

    private PushedDataBody() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 never reaches the switch: throw null raises a NullPointerException.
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
                result = new PushedDataBody();
                break;
            case 4:
                result = new PushedDataBodyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first read happens without the lock; the lock is taken only while PARSER is
                // still null.
                result = PARSER;
                if (result == null) {
                    synchronized (PushedDataBody.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PushedDataBody> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any code above 7 or below 0 is unsupported.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The single default object is stored in DEFAULT_INSTANCE and registered in ag_2 under
        // PushedDataBody.class.
        PushedDataBody instance = new PushedDataBody();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PushedDataBody.class, instance);
    }
}
