/*
 * Declares a message whose public fields are a boolean allowStale, a long timestamp and five ints:
 * bitField0, flags, priority, uiType and useCache. One default instance is built and passed to
 * ag_2.put in the static initializer, and a parser is created at most once, on demand. Method a
 * answers the runtime's numbered requests, and CardFilterProtoBuilder starts from the same
 * default.
 */
package com.google.ah.messages;

public final class CardFilterProto extends com.google.ag.bk<CardFilterProto, CardFilterProtoBuilder> implements com.google.ag.dh {
    public static final CardFilterProto DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread seeing a non-null PARSER without taking the lock also sees the
     * parser fully constructed.
     */
    private static volatile com.google.ag.dp<CardFilterProto> PARSER;
    public boolean allowStale;
    public int bitField0;
    public int flags;
    public int priority;
    public long timestamp;
    public int uiType;
    public int useCache;

    private CardFilterProto() {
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
                result = new CardFilterProto();
                break;
            case 4:
                result = new CardFilterProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the unlocked read keeps later calls cheap, and the
                // re-read under the lock keeps two threads that both saw null from each creating a
                // parser.
                if (result == null) {
                    synchronized (CardFilterProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardFilterProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardFilterProto instance = new CardFilterProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardFilterProto.class, instance);
    }
}
