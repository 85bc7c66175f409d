/*
 * Declares wj with an int b, a com.google.ag.q field c and a string f that starts empty. Its
 * default instance is built and registered in ag_2 when the class initializes. The method a
 * ignores arg and answers each request number from 1 to 7 with a fixed kind of result.
 */
package com.google.maps.proto;

/**
 * One answer option of a choice question: its key and its text. b holds the presence bits.
 */
public final class wj extends com.google.ag.bk<wj, wjBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final wj a;
    /**
     * Stays null until request 7 first asks for it, then holds the one shared instance.
     */
    private static volatile com.google.ag.dp<wj> PARSER;
    public int b;
    public com.google.ag.q c = com.google.ag.q.a;
    public String f = "";

    private wj() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with a NullPointerException from throw null.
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
                // Each request 3 gets a new com.google.ag.du over the default instance, because
                // nothing caches it.
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new wj();
                break;
            case 4:
                result = new wjBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (wj.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<wj> parser = new com.google.ag.bm<>(a);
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
        wj instance = new wj();
        a = instance;
        com.google.ag.bk.ag_2.put(wj.class, instance);
    }
}
