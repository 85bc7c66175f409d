package com.google.maps.g.a.b_2;

public final class BOTTOM_LEFT extends com.google.ag.bk<BOTTOM_LEFT, BOTTOM_LEFTBuilder> implements com.google.ag.dh {
    public static final BOTTOM_LEFT DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<BOTTOM_LEFT> PARSER;

    private BOTTOM_LEFT() {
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
                result = new BOTTOM_LEFT();
                break;
            case 4:
                result = new BOTTOM_LEFTBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (BOTTOM_LEFT.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<BOTTOM_LEFT> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        BOTTOM_LEFT instance = new BOTTOM_LEFT();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(BOTTOM_LEFT.class, instance);
    }
}
