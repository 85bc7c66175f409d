package com.google.common.logging.b.bw;

public final class BACK_BUTTON extends com.google.ag.bk<BACK_BUTTON, BACK_BUTTONBuilder> implements com.google.ag.dh {
    public static final BACK_BUTTON DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<BACK_BUTTON> PARSER;

    private BACK_BUTTON() {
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
                result = new BACK_BUTTON();
                break;
            case 4:
                result = new BACK_BUTTONBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (BACK_BUTTON.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<BACK_BUTTON> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        BACK_BUTTON instance = new BACK_BUTTON();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(BACK_BUTTON.class, instance);
    }
}
