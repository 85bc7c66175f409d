/*
 * Declares a field-less message type that l holds in its g field. The static block builds the
 * shared instance a and registers it through bk.ag_2.put. Method a returns straight from each
 * case, including a lazily created parser for code 7.
 */
package com.google.ah.j.a.a;

/** The route a location was matched to. */
public final class d_2 extends com.google.ag.bk<d_2, e_2> implements com.google.ag.dh {
    public static final d_2 a;
    private static volatile com.google.ag.dp<d_2> PARSER;

    private d_2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // With no separate check for zero, code 0 becomes case -1 and ends in
        // UnsupportedOperationException, not a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(a, "", new Object[] {""});
            case 3:
                return new d_2();
            case 4:
                return new e_2();
            case 5:
                return a;
            case 6:
                com.google.ag.dp<d_2> parser = PARSER;
                if (parser == null) {
                    synchronized (d_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Created only if the second read, made under the lock, still finds
                            // null.
                            parser = new com.google.ag.bm<>(a);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        d_2 instance = new d_2();
        a = instance;
        com.google.ag.bk.ag_2.put(d_2.class, instance);
    }
}
