/*
 * Declares message type cy with default instance a and the extension descriptor c, and serves
 * runtime requests through a. The static block builds the instance, stores it in a and passes it
 * to bk.ag_2.put. It then builds c from Attachment's default and that same instance, so c is ready
 * once class initialization finishes.
 */
package com.google.common.logging;

/** The group of visual elements that a logged impression belongs to. */
public final class cy extends com.google.ag.bk<cy, cy.Builder> implements com.google.ag.dh {
    public static final cy a;
    private static volatile com.google.ag.dp<cy> PARSER;
    /** The extension of an impression's Attachment that carries this message. */
    public static final com.google.ag.bq<com.google.common.logging.Attachment, cy> c;

    private cy() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // There is no guard for request 0 here, unlike the sibling message classes: it becomes
        // case -1 and throws UnsupportedOperationException.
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
                result = new cy();
                break;
            case 4:
                result = new cy.Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (cy.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<cy> parser = new com.google.ag.bm<>(a);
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
        cy instance = new cy();
        a = instance;
        com.google.ag.bk.ag_2.put(cy.class, instance);
        // Reading Attachment.DEFAULT_INSTANCE here first initializes Attachment if it has not
        // been, so loading cy also loads Attachment.
        c = new com.google.ag.bq<>(com.google.common.logging.Attachment.DEFAULT_INSTANCE, instance, instance,
                new com.google.ag.bp(null, 3, com.google.ag.fq.MESSAGE));
    }

    /** The builder of cy. */
    public static final class Builder extends com.google.ag.bl<cy, Builder> implements com.google.ag.dh {
        /**
         * Package-private, so code in other packages gets a Builder only through a request that
         * reaches case 4.
         */
        Builder() {
            super(cy.a);
        }
    }
}
