/*
 * Defines a message type with no fields of its own, operated through the dispatch method a. For
 * each request number, a returns the byte 1, null, a new du object, a new SharingUpdate, a new
 * SharingUpdateBuilder, DEFAULT_INSTANCE or a parser built once under a class lock. The static
 * block creates DEFAULT_INSTANCE at class load and registers it under SharingUpdate.class.
 */
package com.google.serverprotos.locationsharing.proto;

public final class SharingUpdate extends com.google.ag.bk<SharingUpdate, SharingUpdateBuilder> implements com.google.ag.dh {
    public static final SharingUpdate DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SharingUpdate> PARSER;

    private SharingUpdate() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException for request 0.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1: request 5 yields a new builder and request 7 the cached
        // parser. Request 8 or more, or a negative number, throws UnsupportedOperationException.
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
                result = new SharingUpdate();
                break;
            case 4:
                result = new SharingUpdateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: after the first parser is stored, callers skip the lock,
                // and the inner re-check keeps two threads from each storing one.
                result = PARSER;
                if (result == null) {
                    synchronized (SharingUpdate.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SharingUpdate> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SharingUpdate instance = new SharingUpdate();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SharingUpdate.class, instance);
    }
}
