/*
 * Defines a message type with a String id and an answer field typed as bk. Its a() method hands
 * the runtime new instances, builders, the default or a parser made on first use. The static block
 * creates and registers that default.
 */
package com.google.maps.proto;

public final class AttributeQuestion extends com.google.ag.bk<AttributeQuestion, AttributeQuestionBuilder> implements com.google.ag.dh {
    public static final AttributeQuestion DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AttributeQuestion> PARSER;
    /**
     * Typed as bk, so any bk subtype fits; null on a new instance.
     */
    public com.google.ag.bk answer;
    /**
     * Starts as the empty string, not null.
     */
    public String id = "";

    private AttributeQuestion() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 has no case; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Offset by one: request 3 becomes case 2 and builds a new du object every time, request 4
        // becomes case 3 and returns a new AttributeQuestion.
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
                result = new AttributeQuestion();
                break;
            case 4:
                result = new AttributeQuestionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read without locking once set; rechecking under the class
                // lock stops two threads creating two parsers.
                result = PARSER;
                if (result == null) {
                    synchronized (AttributeQuestion.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AttributeQuestion> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AttributeQuestion instance = new AttributeQuestion();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AttributeQuestion.class, instance);
    }
}
