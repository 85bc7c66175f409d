/*
 * Message type whose two q fields start as q.a and whose dispatch method a answers the runtime's
 * numbered requests. The default instance is created and registered at class load, and af builders
 * and the lazy parser are seeded from it. A request numbered 0 or above 7 ends in
 * UnsupportedOperationException.
 */
package com.google.common.logging;

/** The question (d) and the chosen answer (b) of a post-trip question, with their presence bits in c. */
public final class ae extends com.google.ag.bk<ae, af> implements com.google.ag.dh {
    public static final ae a;
    private static volatile com.google.ag.dp<ae> PARSER;
    public int c;
    /**
     * Both q fields start as the shared q.a object instead of null, so they are non-null from
     * construction.
     */
    public com.google.ag.q d = com.google.ag.q.a;
    public com.google.ag.q b = com.google.ag.q.a;

    private ae() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new ae();
                break;
            case 4:
                result = new af();
                break;
            case 5:
                result = a;
                break;
            case 6:
                // One parser per class: the re-check under the ae.class lock keeps racing threads
                // from each building and publishing their own.
                result = PARSER;
                if (result == null) {
                    synchronized (ae.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ae> parser = new com.google.ag.bm<>(a);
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
        // Runs once when ae loads; a is final, so this is its only assignment.
        ae instance = new ae();
        a = instance;
        com.google.ag.bk.ag_2.put(ae.class, instance);
    }
}
