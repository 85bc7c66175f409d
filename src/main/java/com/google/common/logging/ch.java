/*
 * Defines a field-less message whose dispatch method a serves the runtime's numbered requests,
 * with ci as its builder. The default instance a is made and registered once at class load, and
 * the parser is made lazily on first request.
 */
package com.google.common.logging;

/** The target of a logged click. */
public final class ch extends com.google.ag.bk<ch, ci> implements com.google.ag.dh {
    public static final ch a;
    private static volatile com.google.ag.dp<ch> PARSER;

    private ch() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Unlike ac and bi, request 0 is caught here and raises a NullPointerException through
        // throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 3 gives case 2, a new du over the default a.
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
                result = new ch();
                break;
            case 4:
                result = new ci();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // The second read under the ch.class lock stops two racing threads from each
                // publishing a parser.
                if (result == null) {
                    synchronized (ch.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ch> parser = new com.google.ag.bm<>(a);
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
        // a is final and set only here, before any ci can be built from it.
        ch instance = new ch();
        a = instance;
        com.google.ag.bk.ag_2.put(ch.class, instance);
    }
}
