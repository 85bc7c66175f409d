/*
 * Declares zd with an int b and a string c that starts empty. One default instance is created when
 * the class initializes and put into ag_2 keyed by zd.class. The method a answers runtime requests
 * 1 to 7 and creates the parser lazily.
 */
package com.google.maps.proto;

/**
 * A follow-up question and its summary text. b holds the presence bits.
 */
public final class zd extends com.google.ag.bk<zd, zdBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final zd a;
    private static volatile com.google.ag.dp<zd> PARSER;
    public int b;
    public String c = "";

    private zd() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a valid request, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                // Request 2 has no result and returns null for any arg.
                result = null;
                break;
            case 2:
                // Each request 3 builds a fresh com.google.ag.du from the default instance.
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new zd();
                break;
            case 4:
                result = new zdBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // Only when no parser exists yet does the caller take the zd class lock and check
                // again before creating it.
                if (result == null) {
                    synchronized (zd.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<zd> parser = new com.google.ag.bm<>(a);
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
        zd instance = new zd();
        a = instance;
        com.google.ag.bk.ag_2.put(zd.class, instance);
    }
}
