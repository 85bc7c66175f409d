/*
 * Defines a message type with no instance fields. It exposes its one default object under two
 * static names, DEFAULT_INSTANCE and defaultInstance. Its method a answers numbered runtime
 * requests with a new IntentProto, an IntentProtoBuilder, the shared default or a parser cached
 * after its first creation.
 */
package com.google.maps.proto;

public final class IntentProto extends com.google.ag.bk<IntentProto, IntentProtoBuilder> implements com.google.ag.dh {
    public static final IntentProto DEFAULT_INSTANCE;
    /**
     * Refers to the same object as DEFAULT_INSTANCE, because the static initializer assigns both
     * from a single construction.
     */
    public static final IntentProto defaultInstance;
    private static volatile com.google.ag.dp<IntentProto> PARSER;

    private IntentProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one from the request number selects the case: request 3 becomes case 2,
        // which builds a com.google.ag.du from DEFAULT_INSTANCE.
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
                result = new IntentProto();
                break;
            case 4:
                result = new IntentProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Threads that find PARSER null serialize on IntentProto.class and check
                    // again, so only one parser is ever stored.
                    synchronized (IntentProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IntentProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Both static fields are set, and the instance is stored under IntentProto.class via
        // ag_2.put, before a can be called.
        IntentProto instance = new IntentProto();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(IntentProto.class, instance);
    }
}
