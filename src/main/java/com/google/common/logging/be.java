package com.google.common.logging;

/** The click of a logged impression: its event-id target (c, d) and its ved target (e, f). */
public final class be extends com.google.ag.bk<be, bf> implements com.google.ag.dh {
    public static final be a;
    private static volatile com.google.ag.dp<be> PARSER;
    /** The case of the event-id target: 1 for an encoded id, 3 for an "ei:count" id. */
    public int c;
    /** The event-id target. */
    public Object d;
    /** The case of the ved target: 2 for a visual element. */
    public int e;
    /** The ved target. */
    public Object f;

    private be() {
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
                result = new be();
                break;
            case 4:
                result = new bf();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (be.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<be> parser = new com.google.ag.bm<>(a);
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
        be instance = new be();
        a = instance;
        com.google.ag.bk.ag_2.put(be.class, instance);
    }
}
