/*
 * Message class holding a corpus number, a sync time, two flag-like fields, a replaceAll int and a
 * repeated items field, all public and mutable. A static initializer builds one empty instance as
 * DEFAULT_INSTANCE and registers it in bk.ag_2 under this class. The a() dispatcher then hands out
 * that default, fresh instances, builders and a lazily created parser on request.
 */
package com.google.sync.proto.api.messages;

public final class CorpusSyncResponseProto extends com.google.ag.bk<CorpusSyncResponseProto, CorpusSyncResponseProtoBuilder> implements com.google.ag.dh {
    public static final CorpusSyncResponseProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CorpusSyncResponseProto> PARSER;
    public int bitField0;
    public boolean clearSyncTime;
    public int corpus;
    /**
     * Starts as the single shared object in dt.b, so every new instance points at the same object
     * until the field is replaced.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    public int replaceAll;
    public long syncTime;

    private CorpusSyncResponseProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 has no meaning here: throw null raises NullPointerException.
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
                result = new CorpusSyncResponseProto();
                break;
            case 4:
                result = new CorpusSyncResponseProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile read skips the lock once PARSER is set. The second read under the
                // class lock stops two racing threads from each storing a parser.
                if (result == null) {
                    synchronized (CorpusSyncResponseProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CorpusSyncResponseProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any request number above 7 or below 0 lands here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CorpusSyncResponseProto instance = new CorpusSyncResponseProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CorpusSyncResponseProto.class, instance);
    }
}
