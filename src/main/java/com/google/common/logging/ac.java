/*
 * Defines a message carried as an extension of Attachment, holding an int b and a nested ae
 * message f. Class loading creates the default instance a, registers it under ac.class and then
 * builds the extension c from it as field number 1 of message type. Runtime requests go through
 * method a, which hands out that default, fresh instances, builders of type ad and one lazily
 * built parser.
 */
package com.google.common.logging;

/** The UI event that a logged impression carries. */
public final class ac extends com.google.ag.bk<ac, ad> implements com.google.ag.dh {
    public static final ac a;
    private static volatile com.google.ag.dp<ac> PARSER;
    /** The extension of an impression's Attachment that carries this message. */
    public static final com.google.ag.bq<com.google.common.logging.Attachment, ac> c;

    /**
     * Plain int that starts at 0 in each new instance, the default included.
     */
    public int b;
    /** The question and answer that a post-trip answer is logged with. */
    public ae f;

    private ac() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        // There is no separate check for request 0 here: it becomes -1 and falls to the default
        // case, throwing UnsupportedOperationException.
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
                result = new ac();
                break;
            case 4:
                result = new ad();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while no parser is published; the re-read inside stops a
                // second parser being made.
                if (result == null) {
                    synchronized (ac.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ac> parser = new com.google.ag.bm<>(a);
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
        ac instance = new ac();
        a = instance;
        com.google.ag.bk.ag_2.put(ac.class, instance);
        // Both message arguments are the new default instance; bp carries field number 1 and type
        // fq.MESSAGE, with null as its first argument.
        c = new com.google.ag.bq<>(com.google.common.logging.Attachment.DEFAULT_INSTANCE, instance, instance,
                new com.google.ag.bp(null, 1, com.google.ag.fq.MESSAGE));
    }
}
