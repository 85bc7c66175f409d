/*
 * Declares xb with an int b and a string c that starts empty, not null. Its one default instance
 * is built and registered under xb.class in ag_2 at class initialization. The method a serves
 * requests 1 to 7 from that instance and makes the parser on first use.
 */
package com.google.maps.proto;

/**
 * A question header and its summary text. b holds the presence bits.
 */
public final class xb extends com.google.ag.bk<xb, xbBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final xb a;
    private static volatile com.google.ag.dp<xb> PARSER;
    public int b;
    public String c = "";

    /**
     * Private, so xb objects come only from the static block and request 4.
     */
    private xb() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands on case n - 1, so request 6 gives the default instance and request 7 the
        // parser.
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
                result = new xb();
                break;
            case 4:
                result = new xbBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (xb.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<xb> parser = new com.google.ag.bm<>(a);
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
        // Runs once, and this instance stays the value that request 6 returns.
        xb instance = new xb();
        a = instance;
        com.google.ag.bk.ag_2.put(xb.class, instance);
    }
}
