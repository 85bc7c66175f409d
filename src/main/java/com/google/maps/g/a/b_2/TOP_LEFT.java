package com.google.maps.g.a.b_2;

public final class TOP_LEFT extends com.google.ag.bk<TOP_LEFT, TOP_LEFTBuilder> implements com.google.ag.dh {
    public static final TOP_LEFT DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TOP_LEFT> PARSER;

    private TOP_LEFT() {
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
                result = new TOP_LEFT();
                break;
            case 4:
                result = new TOP_LEFTBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TOP_LEFT.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TOP_LEFT> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TOP_LEFT instance = new TOP_LEFT();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TOP_LEFT.class, instance);
    }
}
