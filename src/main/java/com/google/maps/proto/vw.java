/*
 * Declares vw, a message class with no fields of its own. Its one default instance is made when
 * the class initializes and is registered by class in com.google.ag.bk.ag_2. Its method a serves
 * the runtime's seven requests from that instance.
 */
package com.google.maps.proto;

/**
 * The answer data that a riddler question carries.
 */
public final class vw extends com.google.ag.bk<vw, vwBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final vw a;
    private static volatile com.google.ag.dp<vw> PARSER;

    /**
     * Private, so new vw objects come only from the static block and request 4.
     */
    private vw() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws, since throw null raises a NullPointerException.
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
                result = new vw();
                break;
            case 4:
                result = new vwBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                // Double-checked: the volatile read skips the lock once the parser exists, and the
                // second read under the class lock stops two threads from each building one.
                result = PARSER;
                if (result == null) {
                    synchronized (vw.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<vw> parser = new com.google.ag.bm<>(a);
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
        vw instance = new vw();
        a = instance;
        com.google.ag.bk.ag_2.put(vw.class, instance);
    }
}
