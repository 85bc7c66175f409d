/*
 * Defines message m, whose builder is n, with a single dispatch method a(int, Object) serving
 * numbered requests from the runtime. The static block creates the default instance a and
 * registers it. The n constructor reads a, which triggers this class's initialization if it has
 * not yet run.
 */
package com.google.common.logging;

/** The metrics of a logged impression: its click. */
public final class m extends com.google.ag.bk<m, n> implements com.google.ag.dh {
    public static final m a;
    private static volatile com.google.ag.dp<m> PARSER;
    /** Presence bits: 1 for c. */
    public int b;
    /** The click. */
    public be c;

    private m() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        // There is no zero check here: request 0 becomes -1 and, like any request above 7, lands
        // on default and throws UnsupportedOperationException.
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
                result = new m();
                break;
            case 4:
                result = new n();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Both reads of PARSER are needed; the locked one keeps two racing threads
                    // from creating separate parsers.
                    synchronized (m.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<m> parser = new com.google.ag.bm<>(a);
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
        m instance = new m();
        a = instance;
        com.google.ag.bk.ag_2.put(m.class, instance);
    }
}
