/*
 * Message type with five public mutable fields, including a CorpusOptionsProto reference, served
 * to the message runtime through a(). The static block builds the shared default instance and
 * registers it under CorpusSyncRequestProto.class. Requests hand out that instance, fresh
 * instances, builders, or a parser built once. Fresh instances start with the ints and the long at
 * 0, corpusOptions null and paginationToken empty.
 */
package com.google.sync.proto.api.messages;

public final class CorpusSyncRequestProto extends com.google.ag.bk<CorpusSyncRequestProto, CorpusSyncRequestProtoBuilder> implements com.google.ag.dh {
    public static final CorpusSyncRequestProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CorpusSyncRequestProto> PARSER;
    public int bitField0;
    public int corpus;
    /**
     * Null on new instances and on the default instance; code reading it must check before use.
     */
    public com.google.sync.proto.api.messages.CorpusOptionsProto corpusOptions;
    public long lastSyncTime;
    /**
     * Initialized to an empty string, so it is not null on a fresh instance.
     */
    public String paginationToken = "";

    private CorpusSyncRequestProto() {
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
                result = new CorpusSyncRequestProto();
                break;
            case 4:
                result = new CorpusSyncRequestProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CorpusSyncRequestProto.class) {
                        result = PARSER;
                        // Second null check under the lock keeps a single parser across racing
                        // threads.
                        if (result == null) {
                            com.google.ag.bm<CorpusSyncRequestProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CorpusSyncRequestProto instance = new CorpusSyncRequestProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CorpusSyncRequestProto.class, instance);
    }
}
