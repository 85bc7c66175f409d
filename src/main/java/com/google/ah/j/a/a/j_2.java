/*
 * Declares a message type with three int fields, c, b and e, all 0 until set; l holds one in its b
 * field. A single instance a is created and registered in the static block. Method a serves codes
 * 1 to 7 and shares one lazily built parser.
 */
package com.google.ah.j.a.a;

/** A location's motion: bearing b in whole degrees, speed e in km/h; c holds the has-bits. */
public final class j_2 extends com.google.ag.bk<j_2, k_2> implements com.google.ag.dh {
    public static final j_2 a;
    private static volatile com.google.ag.dp<j_2> PARSER;
    public int c;
    public int b;
    public int e;

    private j_2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 has no guard and lands on case -1, the default; code 6, for example, reaches case
        // 5 and returns the shared instance a.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(a, "", new Object[] {""});
            case 3:
                return new j_2();
            case 4:
                return new k_2();
            case 5:
                return a;
            case 6:
                com.google.ag.dp<j_2> parser = PARSER;
                if (parser == null) {
                    synchronized (j_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The new parser is constructed from the shared instance a.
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
        j_2 instance = new j_2();
        a = instance;
        com.google.ag.bk.ag_2.put(j_2.class, instance);
    }
}
