/*
 * Defines a field-less message carried as extension e of Attachment, with its builder as the
 * nested class Builder. Class loading makes the default a, registers it under bi.class and builds
 * e from it as field number 4 of message type. All other construction goes through the dispatch
 * method a: requests 4, 5 and 6 give a fresh bi, a fresh Builder and the default, and request 7
 * gives the lazy parser.
 */
package com.google.common.logging;

/** The details of a logged impression. */
public final class bi extends com.google.ag.bk<bi, bi.Builder> implements com.google.ag.dh {
    public static final bi a;
    private static volatile com.google.ag.dp<bi> PARSER;
    /** The extension of an impression's Attachment that carries this message. */
    public static final com.google.ag.bq<com.google.common.logging.Attachment, bi> e;

    private bi() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        // Requests 1, 2 and 3 return the byte 1, null and a du built from a; request 0 and
        // anything above 7 reach the default case.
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
                result = new bi();
                break;
            case 4:
                result = new bi.Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                // Fast path without locking once PARSER is set; the volatile field makes the fully
                // built parser visible to other threads.
                result = PARSER;
                if (result == null) {
                    synchronized (bi.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<bi> parser = new com.google.ag.bm<>(a);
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
        bi instance = new bi();
        a = instance;
        com.google.ag.bk.ag_2.put(bi.class, instance);
        // Built after a is assigned in the same block; both instance arguments are this default.
        e = new com.google.ag.bq<>(com.google.common.logging.Attachment.DEFAULT_INSTANCE, instance, instance,
                new com.google.ag.bp(null, 4, com.google.ag.fq.MESSAGE));
    }

    /** The builder of bi. */
    public static final class Builder extends com.google.ag.bl<bi, Builder> implements com.google.ag.dh {
        /**
         * Package-private, so builders come from request 5 of method a or from other code in this
         * package.
         */
        Builder() {
            super(bi.a);
        }
    }
}
