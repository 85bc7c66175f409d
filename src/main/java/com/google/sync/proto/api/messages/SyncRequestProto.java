/*
 * Message type with a repeated corpusRequests field, an enabled flag and a bit field int. A static
 * block builds the empty DEFAULT_INSTANCE and stores it in bk.ag_2 under SyncRequestProto.class.
 * a() then serves that instance, fresh copies, builders and one lazily made parser to the runtime.
 */
package com.google.sync.proto.api.messages;

public final class SyncRequestProto extends com.google.ag.bk<SyncRequestProto, SyncRequestProtoBuilder> implements com.google.ag.dh {
    public static final SyncRequestProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SyncRequestProto> PARSER;
    public int bitField0;
    /**
     * Initialized to the shared dt.b object, cast unchecked to ce, so new instances share it until
     * the field is reassigned.
     */
    public com.google.ag.ce<Object> corpusRequests = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean enabled;

    private SyncRequestProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one maps request 1 to case 0; for example, request 5 gives case 4 and a new
        // SyncRequestProtoBuilder.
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
                result = new SyncRequestProto();
                break;
            case 4:
                result = new SyncRequestProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so a non-null read here sees a fully built parser and the
                // lock is skipped.
                result = PARSER;
                if (result == null) {
                    synchronized (SyncRequestProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SyncRequestProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SyncRequestProto instance = new SyncRequestProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SyncRequestProto.class, instance);
    }
}
