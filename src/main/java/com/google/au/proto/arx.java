/*
 * Defines arx, a message class with no fields of its own that is reached through its single
 * default instance a. The method a answers numbered requests with that instance, with fresh arx or
 * ary objects, or with a parser built once on first demand and then reused.
 */
package com.google.au.proto;

/**
 * The riddler's next-question request.
 */
public final class arx extends com.google.ag.bk<arx, ary> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final arx a;
    /**
     * Set only under the class lock in request 7, and volatile so that other threads see the
     * published parser fully built.
     */
    private static volatile com.google.ag.dp<arx> PARSER;

    private arx() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException, since throwing null does that in Java.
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
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new arx();
                break;
            case 4:
                result = new ary();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (arx.class) {
                        result = PARSER;
                        // Rechecked under the lock so that two racing threads cannot each build a
                        // parser; the later thread returns the one already stored.
                        if (result == null) {
                            com.google.ag.bm<arx> parser = new com.google.ag.bm<>(a);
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
        arx instance = new arx();
        a = instance;
        // Runs after a is assigned, so the ag_2 entry for arx.class is the same object that a and
        // ary hold.
        com.google.ag.bk.ag_2.put(arx.class, instance);
    }
}
