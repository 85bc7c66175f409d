/*
 * Holds two strings, three ints and a boolean as public mutable fields, and serves requests
 * through a(); request 5 hands out a new AnswerSubmitRequestBuilder, whose package-private
 * constructor seeds it with DEFAULT_INSTANCE. The static block makes DEFAULT_INSTANCE at class
 * load and registers it in bk.ag_2.
 */
package com.google.logging.proto.events;

public final class AnswerSubmitRequest extends com.google.ag.bk<AnswerSubmitRequest, AnswerSubmitRequestBuilder> implements com.google.ag.dh {
    public static final AnswerSubmitRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AnswerSubmitRequest> PARSER;
    public int answerType;
    public int bitField0;
    public boolean correct;
    public int position;
    /**
     * Both strings start empty rather than null in every new instance.
     */
    public String questionIdentity = "";
    public String riddlerId = "";

    private AnswerSubmitRequest() {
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
                // Unlike request 6, request 4 builds a new object on each call.
                result = new AnswerSubmitRequest();
                break;
            case 4:
                result = new AnswerSubmitRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Worked trace: a(7) reaches case 6; the first call creates and stores the parser,
                // and later calls return that same object without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (AnswerSubmitRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AnswerSubmitRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AnswerSubmitRequest instance = new AnswerSubmitRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AnswerSubmitRequest.class, instance);
    }
}
