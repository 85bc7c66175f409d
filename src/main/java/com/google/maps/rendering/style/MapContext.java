/*
 * Defines a message type with many public, mutable fields and a method a that answers the
 * runtime's numbered requests. The fields are ints, apart from the floats cornerRadius and
 * tailWidth and two ce lists. Its class-level state is the shared default, built when the class
 * initializes, and a parser made on first demand.
 */
package com.google.maps.rendering.style;

public final class MapContext extends com.google.ag.bk<MapContext, MapContextBuilder> implements com.google.ag.dh {
    public static final MapContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapContext> PARSER;
    /**
     * Starts as the object held in dt.b, reached by a raw cast to ce, so no list is allocated per
     * instance here; calloutPositions starts the same way.
     */
    public com.google.ag.ce<Object> anchors = (com.google.ag.ce) com.google.ag.dt.b;
    public int backgroundColor;
    public int bitField0;
    public int borderWidth;
    public com.google.ag.ce<Object> calloutPositions = (com.google.ag.ce) com.google.ag.dt.b;
    public float cornerRadius;
    public int fontSize;
    public int haloColor;
    public int horizontalPadding;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public int shadowColor;
    public int shadowDx;
    public int shadowDy;
    public int shadowRadius;
    public int shape;
    public int tailHeight;
    public float tailWidth;
    public int textColor;
    public int verticalPadding;

    private MapContext() {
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
                // Request 3 builds a new du from the default instance, a string and a one-element
                // array each time, so two calls never return the same object.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new MapContext();
                break;
            case 4:
                result = new MapContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MapContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default is assigned before ag_2.put receives it and before any MapContextBuilder
        // reads it; Java runs this block on first use of the class, ahead of those reads.
        MapContext instance = new MapContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapContext.class, instance);
    }
}
