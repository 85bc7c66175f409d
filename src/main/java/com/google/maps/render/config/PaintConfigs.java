package com.google.maps.render.config;

public final class PaintConfigs extends com.google.ag.bk<PaintConfigs, PaintConfigsBuilder> implements com.google.ag.dh {
    public static final PaintConfigs DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintConfigs> PARSER;
    public com.google.ag.ce<PaintEntry> entries = (com.google.ag.ce) com.google.ag.dt.b;

    private PaintConfigs() {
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
                result = new PaintConfigs();
                break;
            case 4:
                result = new PaintConfigsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PaintConfigs.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintConfigs> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PaintConfigs instance = new PaintConfigs();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintConfigs.class, instance);
    }
}
