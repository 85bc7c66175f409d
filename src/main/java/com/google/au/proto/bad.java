/*
 * Defines bad, a message class with an int b, a string c that starts empty, an int d, and a ce e
 * that starts at the static dt.b object. The method a answers numbered requests with the default
 * instance, with new bad or bae objects, or with one lazily built parser.
 */
package com.google.au.proto;

/**
 * A set of riddler questions with its title and version. b holds the presence bits.
 */
public final class bad extends com.google.ag.bk<bad, bae> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final bad a;
    private static volatile com.google.ag.dp<bad> PARSER;
    public int b;
    public String c = "";
    public int d;
    /**
     * Each new bad begins with the same static dt.b object rather than with its own list.
     */
    public com.google.ag.ce<com.google.maps.proto.vv> e = (com.google.ag.ce) com.google.ag.dt.b;

    private bad() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request numbered 0 throws a NullPointerException, as throw null does in Java.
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
                result = new bad();
                break;
            case 4:
                result = new bae();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (bad.class) {
                        result = PARSER;
                        // Checked again under the lock, so threads that raced past the first check
                        // all reuse one parser.
                        if (result == null) {
                            com.google.ag.bm<bad> parser = new com.google.ag.bm<>(a);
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
        bad instance = new bad();
        a = instance;
        com.google.ag.bk.ag_2.put(bad.class, instance);
    }
}
