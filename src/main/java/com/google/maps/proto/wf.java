/*
 * Declares wf with an int b, an int c and two strings d and e that start empty rather than null.
 * One default instance is created at class initialization and stored in ag_2 under wf.class. The
 * method a answers requests 1 through 7 from that instance and builds the parser on first demand.
 */
package com.google.maps.proto;

/**
 * Where a riddler question comes from: its priority, lookup key and source URL. b holds the presence bits.
 */
public final class wf extends com.google.ag.bk<wf, wfBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final wf a;
    private static volatile com.google.ag.dp<wf> PARSER;
    public int b;
    public int c;
    public String d = "";
    public String e = "";

    private wf() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one maps request 7 to case 6, and any number outside 1 to 7 throws
        // UnsupportedOperationException.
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
                result = new wf();
                break;
            case 4:
                result = new wfBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (wf.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<wf> parser = new com.google.ag.bm<>(a);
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
        // Runs once during class initialization. Reading wf.a from elsewhere triggers it first, so
        // the field is set before use.
        wf instance = new wf();
        a = instance;
        com.google.ag.bk.ag_2.put(wf.class, instance);
    }
}
