package com.google.maps.render.config;

public final class PaintOptions extends com.google.ag.bk<PaintOptions, PaintOptionsBuilder> implements com.google.ag.dh {
    public static final PaintOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintOptions> PARSER;
    public int bitField0;
    public int bitField1;
    public boolean defaultStylesEnabled;
    public boolean defaultStylesFallbackEnabled;
    public boolean flagEnabled;

    private PaintOptions() {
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
                result = new PaintOptions();
                break;
            case 4:
                result = new PaintOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PaintOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PaintOptions instance = new PaintOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintOptions.class, instance);
    }
}
