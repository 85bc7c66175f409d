package com.google.ah.j.a.a;

/** A location as sent to the server: role l, producer i, point f in E7, accuracy j in millimeters, time m in microseconds, motion b, route g; c holds the has-bits. */
public final class l extends com.google.ag.bk<l, n> implements com.google.ag.dh {
    public static final l a;
    private static volatile com.google.ag.dp<l> PARSER;
    public int c;
    public int l;
    public int i;
    public int d;
    public j_2 b;
    public f_2 f;
    public d_2 g;
    public float h;
    public float j;
    public long m;

    private l() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(a, "", new Object[] {""});
            case 3:
                return new l();
            case 4:
                return new n();
            case 5:
                return a;
            case 6:
                com.google.ag.dp<l> parser = PARSER;
                if (parser == null) {
                    synchronized (l.class) {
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
        l instance = new l();
        a = instance;
        com.google.ag.bk.ag_2.put(l.class, instance);
    }
}
