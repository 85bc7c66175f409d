package com.google.maps.render.config;

public final class PaintLayer extends com.google.ag.bk<PaintLayer, PaintLayerBuilder> implements com.google.ag.dh {
    public static final PaintLayer DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintLayer> PARSER;
    public int bitField0;
    public String name = "";
    public com.google.ag.ce<Object> params = (com.google.ag.ce) com.google.ag.dt.b;

    private PaintLayer() {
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
                result = new PaintLayer();
                break;
            case 4:
                result = new PaintLayerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PaintLayer.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintLayer> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PaintLayer instance = new PaintLayer();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintLayer.class, instance);
    }
}
