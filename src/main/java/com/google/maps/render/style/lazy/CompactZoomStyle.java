/*
 * CompactZoomStyle is a message carrying six public fields: four ints, one
 * com.google.maps.fuel.LabelRef and one Zoom, none touched by the class's own code. The static
 * block makes and registers DEFAULT_INSTANCE. a(int, Object) returns, by request number, that
 * instance, new objects, a com.google.ag.du, or a lazily built PARSER.
 */
package com.google.maps.render.style.lazy;

public final class CompactZoomStyle extends com.google.ag.bk<CompactZoomStyle, CompactZoomStyleBuilder> implements com.google.ag.dh {
    public static final CompactZoomStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CompactZoomStyle> PARSER;
    /**
     * The int fields start at 0 and the object fields at null, on DEFAULT_INSTANCE and on new
     * instances, until set.
     */
    public int areaRef;
    public com.google.maps.fuel.LabelRef labelRef;
    public int lineRef;
    public int rasterRef;
    public int volumeRef;
    public com.google.android.apps.gmm.map.area.Zoom zoom;

    private CompactZoomStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 4 becomes case 3 and returns a new CompactZoomStyle with those default field
        // values.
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
                result = new CompactZoomStyle();
                break;
            case 4:
                result = new CompactZoomStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The locked re-read means only one com.google.ag.bm is ever stored in PARSER.
                    synchronized (CompactZoomStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CompactZoomStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CompactZoomStyle instance = new CompactZoomStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CompactZoomStyle.class, instance);
    }
}
