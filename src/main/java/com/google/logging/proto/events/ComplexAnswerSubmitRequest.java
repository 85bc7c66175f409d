/*
 * Holds an answer typed as the base bk with an int answerCase, an answerText string, an EmptyInfo
 * place and bitField0, all public, and serves requests through a(), whose results for requests 1
 * to 7 are fixed except that 3, 4 and 5 build new objects and 7 builds the parser only once.
 */
package com.google.logging.proto.events;

public final class ComplexAnswerSubmitRequest extends com.google.ag.bk<ComplexAnswerSubmitRequest, ComplexAnswerSubmitRequestBuilder> implements com.google.ag.dh {
    public static final ComplexAnswerSubmitRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ComplexAnswerSubmitRequest> PARSER;
    public com.google.ag.bk answer;
    public int answerCase;
    public String answerText = "";
    public int bitField0;
    /**
     * Null in every new instance, including DEFAULT_INSTANCE, until code assigns it.
     */
    public com.google.maps.proto.EmptyInfo place;

    private ComplexAnswerSubmitRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifts the request down by one: request 4 becomes case 3 and yields a new instance;
        // request 9 becomes 8 and hits the default branch.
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
                result = new ComplexAnswerSubmitRequest();
                break;
            case 4:
                result = new ComplexAnswerSubmitRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ComplexAnswerSubmitRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ComplexAnswerSubmitRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class loading runs this once, so DEFAULT_INSTANCE is assigned before a() or the builder
        // can read it.
        ComplexAnswerSubmitRequest instance = new ComplexAnswerSubmitRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ComplexAnswerSubmitRequest.class, instance);
    }
}
