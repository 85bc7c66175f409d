/*
 * Declares a fieldless message type whose single dispatch method maps request codes 1 to 7 onto a
 * flag, a du, new instances, new builders, the shared default instance and a lazily created
 * parser. The static block creates the default instance and registers it by class. The builder
 * constructor reads that instance, so class initialization always precedes any builder.
 */
package com.google.proto.payloads.content.blocks;

public final class BlockStyle extends com.google.ag.bk<BlockStyle, BlockStyleBuilder> implements com.google.ag.dh {
    public static final BlockStyle DEFAULT_INSTANCE;
    /**
     * Stays null until request 7 first arrives; volatile so a thread that reads it as non-null
     * also sees a fully constructed parser.
     */
    private static volatile com.google.ag.dp<BlockStyle> PARSER;

    private BlockStyle() {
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
                // Request 1 always yields a boxed byte 1; arg is not read by this or any other
                // case.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new BlockStyle();
                break;
            case 4:
                result = new BlockStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (BlockStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<BlockStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        BlockStyle instance = new BlockStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(BlockStyle.class, instance);
    }
}
