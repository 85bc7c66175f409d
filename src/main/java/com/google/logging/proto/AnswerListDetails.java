/*
 * Holds answers, bitField0, count, kind and query, and answers numbered requests in a. New
 * instances start with answers set from dt.b, the ints at 0 and query as the empty string. The
 * static block makes the default instance, sets DEFAULT_INSTANCE and passes it with
 * AnswerListDetails.class to bk.ag_2.put; AnswerListDetailsBuilder and the parser both start from
 * it.
 */
package com.google.logging.proto;

public final class AnswerListDetails extends com.google.ag.bk<AnswerListDetails, AnswerListDetailsBuilder> implements com.google.ag.dh {
    public static final AnswerListDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AnswerListDetails> PARSER;
    public com.google.ag.ce<Object> answers = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0;
    public int count;
    public int kind;
    public String query = "";

    private AnswerListDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new AnswerListDetails();
                break;
            case 4:
                result = new AnswerListDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Request 7 builds the parser lazily under the class lock; because PARSER is volatile,
            // later callers skip the lock once it is set.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AnswerListDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AnswerListDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests below 0, or above 7, have no case and throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        AnswerListDetails instance = new AnswerListDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AnswerListDetails.class, instance);
    }
}
