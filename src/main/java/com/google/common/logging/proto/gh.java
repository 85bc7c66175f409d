/*
 * Defines message type gh and its builder gi. The static block creates the default instance a and
 * registers it. a(int, Object) returns new gh or gi objects, a itself, or one parser created on
 * first request.
 */
package com.google.common.logging.proto;

/**
 * One location-filter observation as logged: each observation writes its rounded readings into
 * the fields it owns and sets their presence bits in d.
 */
public final class gh extends com.google.ag.bk<gh, gi> implements com.google.ag.dh {
    public static final gh a;
    private static volatile com.google.ag.dp<gh> PARSER;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public long g;
    public long h;
    public int i;
    public int j;
    public int l;
    public int m;
    public int o;
    public boolean p;
    public int r;
    /**
     * Fields b through s hold 0 or false in a and in each instance from request 4, since the
     * private constructor sets none of them.
     */
    public int s;

    private gh() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // There is no zero check here: request 0 switches on -1, hits the default case and throws
        // UnsupportedOperationException.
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
                result = new gh();
                break;
            case 4:
                result = new gi();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-checking under the class lock keeps PARSER to a single parser even when
                    // threads race.
                    synchronized (gh.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<gh> parser = new com.google.ag.bm<>(a);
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
        gh instance = new gh();
        a = instance;
        com.google.ag.bk.ag_2.put(gh.class, instance);
    }
}
