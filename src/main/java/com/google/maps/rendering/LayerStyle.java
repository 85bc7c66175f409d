/*
 * A style message whose many public fields are set directly, with one shared default instance
 * created and registered as the class loads. newBuilder returns a LayerStyleBuilder, whose setters
 * change color and strokeWidth. The a method serves requests 1 to 7, handing out the byte 1, null,
 * a com.google.ag.du, fresh instances and builders, the default instance and a lazily made parser.
 */
package com.google.maps.rendering;

public final class LayerStyle extends com.google.ag.bk<LayerStyle, LayerStyleBuilder> implements com.google.ag.dh {
    public static final LayerStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LayerStyle> PARSER;
    public int bitField;
    public int bitField0;
    public int bits;
    public int color;
    public int colorValue;
    /**
     * Every new LayerStyle starts with the same com.google.ag.dt.b object in dashes until the
     * field is reassigned.
     */
    public com.google.ag.ce<Object> dashes = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * The two LegInfo fields stay null until assigned; the numeric fields start at 0.
     */
    public com.google.maps.rendering.LegInfo endCapMask;
    public float endInset;
    public int flags;
    public String iconUri = "";
    public int layerType;
    public String name = "";
    public float offset;
    public String pattern = "";
    public int presenceBits;
    public int size;
    public String stampTexture = "";
    public com.google.maps.rendering.LegInfo startCapMask;
    public float startInset;
    public int stopColor;
    public int strokeWidth;
    public float width;
    public int zIndex;

    private LayerStyle() {
    }

    public static LayerStyleBuilder newBuilder() {
        return new LayerStyleBuilder();
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, since throw null raises one.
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
                result = new LayerStyle();
                break;
            case 4:
                result = new LayerStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A volatile read comes first, then a recheck under the class lock, so concurrent
                // callers share one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (LayerStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LayerStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // LayerStyleBuilder's constructor reads DEFAULT_INSTANCE, and touching that field runs
        // this block first, so builders get the instance made here.
        LayerStyle instance = new LayerStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LayerStyle.class, instance);
    }
}
