package com.google.common.logging.proto;

/** The common parameters of a logged event: its ad URLs and its bottom-sheet card. */
public final class hl extends com.google.ag.bk<hl, hm> implements com.google.ag.dh {
    public static final hl a;
    private static volatile com.google.ag.dp<hl> PARSER;
    /** Presence bits: 2 for b. */
    public int e;
    /** The ad URLs of the event. */
    public com.google.common.logging.a.b.c_2 b;
    /** The bottom-sheet card shown with the event. */
    public ContributionsPromoCard f;

    private hl() {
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
                result = new hl();
                break;
            case 4:
                result = new hm();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (hl.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<hl> parser = new com.google.ag.bm<>(a);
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
        hl instance = new hl();
        a = instance;
        com.google.ag.bk.ag_2.put(hl.class, instance);
    }
}
