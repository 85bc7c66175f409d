/*
 * Message type wrapping one nested SyncItemProto plus a bit field int. Loading the class creates
 * the empty DEFAULT_INSTANCE and records it in bk.ag_2 before any a() call can return it. a() maps
 * each runtime request number to a result: byte 1, null, a new du object, a fresh message, a new
 * builder, the default or the cached parser.
 */
package com.google.sync.proto.api.messages;

public final class SyncItemResponseProto extends com.google.ag.bk<SyncItemResponseProto, SyncItemResponseProtoBuilder> implements com.google.ag.dh {
    public static final SyncItemResponseProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SyncItemResponseProto> PARSER;
    public int bitField0;
    /**
     * No initializer, so the field is null on new instances and on DEFAULT_INSTANCE, and readers
     * have to handle null.
     */
    public com.google.sync.proto.api.messages.SyncItemProto item;

    private SyncItemResponseProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected at once with a NullPointerException from throw null.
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
                result = new SyncItemResponseProto();
                break;
            case 4:
                result = new SyncItemResponseProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only the first caller that finds PARSER null under the lock creates a parser; a
                // racing thread rechecks and reuses it.
                if (result == null) {
                    synchronized (SyncItemResponseProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SyncItemResponseProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SyncItemResponseProto instance = new SyncItemResponseProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SyncItemResponseProto.class, instance);
    }
}
