/*
 * Message type with an int field and two boolean flags, all public and mutable, served to the
 * message runtime through a(). Class loading builds the shared default instance, where every field
 * is 0 or false, and registers it under AliasOptionsProto.class. Requests return that instance,
 * fresh instances, builders, or a parser made once and shared.
 */
package com.google.sync.proto.api.messages;

public final class AliasOptionsProto extends com.google.ag.bk<AliasOptionsProto, AliasOptionsProtoBuilder> implements com.google.ag.dh {
    public static final AliasOptionsProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasOptionsProto> PARSER;
    public int bitField0;
    /**
     * Both flags start false, as Java defaults booleans that have no initializer.
     */
    public boolean includeAliases;
    public boolean includeDeleted;

    private AliasOptionsProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException before any case runs.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // methodToInvoke 6 maps to case 5 and returns DEFAULT_INSTANCE itself; changing its public
        // fields would affect every caller that receives it.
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
                result = new AliasOptionsProto();
                break;
            case 4:
                result = new AliasOptionsProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AliasOptionsProto.class) {
                        result = PARSER;
                        // Re-checked under the lock so only one parser is created.
                        if (result == null) {
                            com.google.ag.bm<AliasOptionsProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AliasOptionsProto instance = new AliasOptionsProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AliasOptionsProto.class, instance);
    }
}
