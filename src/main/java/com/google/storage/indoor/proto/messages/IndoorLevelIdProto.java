/*
 * Message type holding three public mutable fields, served to the message runtime through a(). The
 * class initializer makes the shared default instance and registers it under
 * IndoorLevelIdProto.class. Requests return it, fresh instances, builders, or a parser created
 * once. New instances, the default one included, start with bitField0_ and levelNumberE3 at 0 and
 * name empty.
 */
package com.google.storage.indoor.proto.messages;

public final class IndoorLevelIdProto extends com.google.ag.bk<IndoorLevelIdProto, IndoorLevelIdProtoBuilder> implements com.google.ag.dh {
    public static final IndoorLevelIdProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IndoorLevelIdProto> PARSER;
    public int bitField0_;
    public int levelNumberE3;
    /**
     * Starts as an empty string rather than null, so a fresh instance holds no null name until
     * code assigns one.
     */
    public String name = "";

    private IndoorLevelIdProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 4 hits case 3 and returns a new IndoorLevelIdProto with those initial
        // field values.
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
                result = new IndoorLevelIdProto();
                break;
            case 4:
                result = new IndoorLevelIdProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (IndoorLevelIdProto.class) {
                        result = PARSER;
                        // Second check under the lock keeps one parser when threads race.
                        if (result == null) {
                            com.google.ag.bm<IndoorLevelIdProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        IndoorLevelIdProto instance = new IndoorLevelIdProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IndoorLevelIdProto.class, instance);
    }
}
