package com.google.maps.render.config;

public final class PaintedRegionProto extends com.google.ag.bk<PaintedRegionProto, PaintedRegionProtoBuilder> implements com.google.ag.dh {
    public static final PaintedRegionProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintedRegionProto> PARSER;
    public com.google.ah.t.results.Diagnostics diagnostics;
    public int kind;
    public String mimeType = "";
    public com.google.ag.q payload;

    private PaintedRegionProto() {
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
                result = new PaintedRegionProto();
                break;
            case 4:
                result = new PaintedRegionProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PaintedRegionProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintedRegionProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PaintedRegionProto instance = new PaintedRegionProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintedRegionProto.class, instance);
    }
}
