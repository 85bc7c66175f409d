/*
 * Message type holding three public int fields, presenceFlags, thumbsUpCount and voteType, each at
 * zero in every instance created here. Its a() answers numbered runtime requests from one default
 * instance registered at class initialization. Request 4 makes a new instance, request 5 a
 * builder, request 6 returns the default, and request 7 a lazily built parser.
 */
package com.google.maps.proto.ugc;

public final class VoteInfo extends com.google.ag.bk<VoteInfo, VoteInfoBuilder> implements com.google.ag.dh {
    public static final VoteInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VoteInfo> PARSER;
    public int presenceFlags;
    public int thumbsUpCount;
    public int voteType;

    private VoteInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws a NullPointerException by throwing null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n-1, so request 3 builds a new du and request 8 reaches default.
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
                result = new VoteInfo();
                break;
            case 4:
                result = new VoteInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock plus re-check, so concurrent first calls share one parser.
                    synchronized (VoteInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VoteInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VoteInfo instance = new VoteInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VoteInfo.class, instance);
    }
}
