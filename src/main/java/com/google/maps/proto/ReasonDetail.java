/*
 * Message type with two ints, a boolean and a string, whose a(int, Object) answers runtime
 * requests 1 to 7 and never reads arg. Request 4 makes a new ReasonDetail, 5 a
 * ReasonDetailBuilder, 6 returns DEFAULT_INSTANCE and 7 the bm cached in PARSER.
 */
package com.google.maps.proto;

public final class ReasonDetail extends com.google.ag.bk<ReasonDetail, ReasonDetailBuilder> implements com.google.ag.dh {
    public static final ReasonDetail DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReasonDetail> PARSER;
    /**
     * code and flags start at 0, confirmed starts at false, and text starts as an empty string
     * rather than null.
     */
    public int code;
    public boolean confirmed;
    public int flags;
    public String text = "";

    private ReasonDetail() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ReasonDetail();
                break;
            case 4:
                result = new ReasonDetailBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so after one store later callers return it without the class
                // lock; the recheck inside stops a second bm from replacing the first.
                result = PARSER;
                if (result == null) {
                    synchronized (ReasonDetail.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReasonDetail> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReasonDetail instance = new ReasonDetail();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReasonDetail.class, instance);
    }
}
