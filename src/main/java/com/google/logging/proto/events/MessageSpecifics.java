/*
 * Holds two public ints, bitField0 and complexAnswerSubmitRequest, the latter a plain int rather
 * than a ComplexAnswerSubmitRequest object, and serves requests through a(). The static block
 * creates DEFAULT_INSTANCE with both ints at 0 and registers it in bk.ag_2, and a() hands out that
 * instance, fresh instances, builders and a lazily made parser.
 */
package com.google.logging.proto.events;

public final class MessageSpecifics extends com.google.ag.bk<MessageSpecifics, MessageSpecificsBuilder> implements com.google.ag.dh {
    public static final MessageSpecifics DEFAULT_INSTANCE;
    /**
     * Volatile so a parser stored under the lock in a() is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile com.google.ag.dp<MessageSpecifics> PARSER;
    public int bitField0;
    public int complexAnswerSubmitRequest;

    private MessageSpecifics() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // No case handles request 0, so throw null raises a NullPointerException here.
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
                result = new MessageSpecifics();
                break;
            case 4:
                result = new MessageSpecificsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MessageSpecifics.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MessageSpecifics> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MessageSpecifics instance = new MessageSpecifics();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MessageSpecifics.class, instance);
    }
}
