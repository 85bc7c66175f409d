/*
 * Declares a message type with three int fields, b, c and d, each 0 on a new instance; l holds one
 * in its f field. The shared instance a is built when the class is initialized. Method a answers
 * codes 1 to 7, creating the parser lazily under the class lock.
 */
package com.google.ah.j.a.a;

/** A point: latitude c and longitude d in degrees times 1e7; b holds the has-bits. */
public final class f_2 extends com.google.ag.bk<f_2, g_2> implements com.google.ag.dh {
    public static final f_2 a;
    private static volatile com.google.ag.dp<f_2> PARSER;
    public int b;
    public int c;
    public int d;

    private f_2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 maps to case -1, so it and any code above 7 end in UnsupportedOperationException;
        // code 4, for example, reaches case 3 and returns a new f_2.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(a, "", new Object[] {""});
            case 3:
                return new f_2();
            case 4:
                return new g_2();
            case 5:
                return a;
            case 6:
                com.google.ag.dp<f_2> parser = PARSER;
                if (parser == null) {
                    synchronized (f_2.class) {
                        parser = PARSER;
                        if (parser == null) {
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
        f_2 instance = new f_2();
        a = instance;
        com.google.ag.bk.ag_2.put(f_2.class, instance);
    }
}
