/*
 * A message type holding an int b, a list-like field c of ai values and a single ai in d. The
 * static initializer creates the default instance a and puts it into com.google.ag.bk.ag_2. The
 * dispatch method a returns that default, new am or an objects, or a lazily built shared parser.
 */
package com.google.common.logging.directions;

/**
 * A thrown exception and its chain of causes. b holds the presence bits.
 */
public final class am extends com.google.ag.bk<am, an> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final am a;
    private static volatile com.google.ag.dp<am> PARSER;
    public int b;
    /**
     * Each new am starts with c set to the shared object com.google.ag.dt.b, so every fresh
     * instance holds the same reference until c is reassigned.
     */
    public com.google.ag.ce<ai> c = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Null until set, including in the default instance; b likewise starts at 0.
     */
    public ai d;

    private am() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests start at 1: request 6 lands on case 5 and returns the default a.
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
                result = new am();
                break;
            case 4:
                result = new an();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking on am.class with a volatile field, so only one parser is
                // created even when threads race.
                if (result == null) {
                    synchronized (am.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<am> parser = new com.google.ag.bm<>(a);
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
        am instance = new am();
        a = instance;
        com.google.ag.bk.ag_2.put(am.class, instance);
    }
}
