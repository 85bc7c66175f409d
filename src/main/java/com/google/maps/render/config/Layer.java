package com.google.maps.render.config;

public final class Layer extends com.google.ag.bk<Layer, ConfigBuilder> implements com.google.ag.dh {
    public static final Layer DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Layer> PARSER;
    /** The name of an aux layer (map type TYPE_AUX). */
    public String auxName = "";
    public int bits;
    public int mapType;
    public com.google.ag.ce<Parameter> parameters = (com.google.ag.ce) com.google.ag.dt.b;
    public int zoomLevel;

    private Layer() {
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
                result = new Layer();
                break;
            case 4:
                result = new ConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Layer.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Layer> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Layer instance = new Layer();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Layer.class, instance);
    }
}
