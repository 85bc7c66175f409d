/*
 * Holds four public int fields and an AccountRef identity, and serves requests through a(), which
 * returns per request either a constant, a new object, the shared DEFAULT_INSTANCE or the lazily
 * made PARSER. identity starts null; the static block sets DEFAULT_INSTANCE at class load and
 * registers it in bk.ag_2 under QuestionDetails.class.
 */
package com.google.logging.proto;

public final class QuestionDetails extends com.google.ag.bk<QuestionDetails, QuestionDetailsBuilder> implements com.google.ag.dh {
    public static final QuestionDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<QuestionDetails> PARSER;
    public int answerPayload;
    public int bitField0;
    public com.google.au.proto.AccountRef identity;
    public int kind;
    public int questionId;

    private QuestionDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 reaches throw null, which raises a NullPointerException because the thrown
        // expression is null; numbers from 8 up and negative ones fall to the default branch
        // instead, e.g. 8 becomes case 7.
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
                // Request 4 yields a fresh instance, distinct from the DEFAULT_INSTANCE returned
                // for request 6.
                result = new QuestionDetails();
                break;
            case 4:
                result = new QuestionDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (QuestionDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<QuestionDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        QuestionDetails instance = new QuestionDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(QuestionDetails.class, instance);
    }
}
