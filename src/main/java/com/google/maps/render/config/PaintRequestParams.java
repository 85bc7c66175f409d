package com.google.maps.render.config;

public final class PaintRequestParams extends com.google.ag.bk<PaintRequestParams, PaintRequestParamsBuilder> implements com.google.ag.dh {
    public static final PaintRequestParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintRequestParams> PARSER;
    public int bits;
    public String countryCode = "";
    public String languageCode = "";

    private PaintRequestParams() {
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
                result = new PaintRequestParams();
                break;
            case 4:
                result = new PaintRequestParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PaintRequestParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintRequestParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PaintRequestParams instance = new PaintRequestParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintRequestParams.class, instance);
    }
}
