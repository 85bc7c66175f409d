package com.google.maps.render.config;

public final class PaintRequest extends com.google.ag.bk<PaintRequest, PaintRequestBuilder> implements com.google.ag.dh {
    public static final PaintRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintRequest> PARSER;
    public int bitField0;
    public int bits;
    public com.google.ag.ce<Journey> journeys = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Layer> layers = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.render.config.Option options;
    public com.google.maps.render.config.PaintRequestParams params;
    public com.google.maps.render.config.StyleConfig styleConfig;
    public com.google.maps.fuel.PromotedPlaceStyleIds styleIds;

    private PaintRequest() {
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
                result = new PaintRequest();
                break;
            case 4:
                result = new PaintRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PaintRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PaintRequest instance = new PaintRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintRequest.class, instance);
    }
}
