/*
 * Defines asa, a message class whose public fields start at zero, false or the empty string,
 * except e, which starts at the static dt.b object. The method a answers numbered requests with
 * the default instance, with new asa or asaBuilder objects, or with a parser created once and then
 * shared.
 */
package com.google.au.proto;

/**
 * The riddler's next-question response: its questions, event id token and the user's answer counts. b holds the presence bits.
 */
public final class asa extends com.google.ag.bk<asa, asaBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final asa a;
    private static volatile com.google.ag.dp<asa> PARSER;
    public int b;
    public boolean c;
    public String d = "";
    /**
     * Every new asa starts with this same static dt.b object, cast unchecked to ce, rather than
     * with a list of its own.
     */
    public com.google.ag.ce<com.google.maps.proto.vv> e = (com.google.ag.ce) com.google.ag.dt.b;
    public String f = "";
    public int g;
    public int h;

    private asa() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, as Java does for throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are shifted by one, so request 1 is case 0 and yields (byte) 1, request 7
        // yields the parser, and anything higher is unsupported.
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
                result = new asa();
                break;
            case 4:
                result = new asaBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (asa.class) {
                        result = PARSER;
                        // The second check under the lock keeps the parser to one instance for the
                        // class.
                        if (result == null) {
                            com.google.ag.bm<asa> parser = new com.google.ag.bm<>(a);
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
        asa instance = new asa();
        a = instance;
        // Runs once at class initialization after a is assigned, so the ag_2 entry and the seed of
        // asaBuilder are both this object.
        com.google.ag.bk.ag_2.put(asa.class, instance);
    }
}
