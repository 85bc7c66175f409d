/*
 * Defines np with an int b, a ce of wj in c and a string d, and a hook a that returns new np or
 * npBuilder objects, the default instance, a du made from it, or a lazily created parser. The
 * static block stores the default instance in field a and registers it in bk.ag_2 under np.class.
 */
package com.google.maps.proto;

/**
 * The options of a choice question and its summary. b holds the presence bits.
 */
public final class np extends com.google.ag.bk<np, npBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final np a;
    private static volatile com.google.ag.dp<np> PARSER;
    public int b;
    /**
     * Starts as whatever com.google.ag.dt.b holds at construction, cast to ce<wj> without a type
     * check.
     */
    public com.google.ag.ce<wj> c = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts empty rather than null.
     */
    public String d = "";

    private np() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Inside this method the bare name a means the static field that holds the default
                // instance, not the method itself.
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new np();
                break;
            case 4:
                result = new npBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (np.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<np> parser = new com.google.ag.bm<>(a);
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
        np instance = new np();
        a = instance;
        com.google.ag.bk.ag_2.put(np.class, instance);
    }
}
