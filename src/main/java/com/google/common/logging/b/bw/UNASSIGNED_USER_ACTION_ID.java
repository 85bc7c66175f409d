package com.google.common.logging.b.bw;

public final class UNASSIGNED_USER_ACTION_ID extends com.google.ag.bk<UNASSIGNED_USER_ACTION_ID, UNASSIGNED_USER_ACTION_IDBuilder> implements com.google.ag.dh {
    public static final UNASSIGNED_USER_ACTION_ID DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UNASSIGNED_USER_ACTION_ID> PARSER;

    private UNASSIGNED_USER_ACTION_ID() {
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
                result = new UNASSIGNED_USER_ACTION_ID();
                break;
            case 4:
                result = new UNASSIGNED_USER_ACTION_IDBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UNASSIGNED_USER_ACTION_ID.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UNASSIGNED_USER_ACTION_ID> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UNASSIGNED_USER_ACTION_ID instance = new UNASSIGNED_USER_ACTION_ID();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UNASSIGNED_USER_ACTION_ID.class, instance);
    }
}
