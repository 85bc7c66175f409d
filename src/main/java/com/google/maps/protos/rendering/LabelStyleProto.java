/*
 * Defines a message type with many public numeric, boolean and list fields. All of them keep Java
 * defaults except the two lists, which start as com.google.ag.dt.b. The static block creates one
 * DEFAULT_INSTANCE and registers it through com.google.ag.bk.ag_2.put. a(int, Object) answers
 * numbered requests with that default, a new empty instance, a new LabelStyleProtoBuilder, or a
 * lazily built parser.
 */
package com.google.maps.protos.rendering;

public final class LabelStyleProto extends com.google.ag.bk<LabelStyleProto, LabelStyleProtoBuilder> implements com.google.ag.dh {
    public static final LabelStyleProto DEFAULT_INSTANCE;
    /**
     * Filled on the first request 7. It is volatile so the double-checked creation exposes only a
     * complete parser.
     */
    private static volatile com.google.ag.dp<LabelStyleProto> PARSER;
    public int alpha;
    public int anchor;
    public int bits;
    /**
     * Starts as com.google.ag.dt.b cast to com.google.ag.ce, so every new instance refers to that
     * same object until the field is assigned.
     */
    public com.google.ag.ce<Object> calloutIds = (com.google.ag.ce) com.google.ag.dt.b;
    public int color;
    public int leading;
    /**
     * maxZoom and minZoom start at 0.0 and visible starts false. No code here sets them.
     */
    public double maxZoom;
    public double minZoom;
    public int outlineColor;
    public int outlineWidth;
    public int priority;
    public int renderScale;
    public int rendererType;
    public int rotation;
    public int size;
    /**
     * Initialized the same way as calloutIds, so both lists begin as the identical
     * com.google.ag.dt.b object.
     */
    public com.google.ag.ce<Object> styleInfos = (com.google.ag.ce) com.google.ag.dt.b;
    public int tracking;
    public boolean visible;

    private LabelStyleProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases 0 to 6 answer requests 1 to 7. For example, request 4 yields a new LabelStyleProto
        // whose list fields again start as com.google.ag.dt.b.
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
                result = new LabelStyleProto();
                break;
            case 4:
                result = new LabelStyleProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The re-check under the lock ensures one parser even when threads race.
                    synchronized (LabelStyleProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LabelStyleProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executes once, making DEFAULT_INSTANCE the registered object.
        LabelStyleProto instance = new LabelStyleProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LabelStyleProto.class, instance);
    }
}
