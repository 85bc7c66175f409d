/*
 * Declares int fields for colors, sizes, padding, shape and text size, two float fields and an
 * anchors field on a message type. Its method a answers numbered requests with new instances or
 * builders, the default instance, or a single parser built lazily. The static initializer
 * registers the default instance by class with com.google.ag.bk.ag_2.
 */
package com.google.maps.rendering.proto;

public final class LabelBoxStyle extends com.google.ag.bk<LabelBoxStyle, LabelBoxStyleBuilder> implements com.google.ag.dh {
    public static final LabelBoxStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LabelBoxStyle> PARSER;
    /**
     * Every instance starts with anchors pointing at the same static com.google.ag.dt.b object,
     * cast to com.google.ag.ce<Object>. The cast is raw, so no element type is checked here.
     */
    public com.google.ag.ce<Object> anchors = (com.google.ag.ce) com.google.ag.dt.b;
    public int backgroundColor;
    public int bitField0;
    /**
     * cornerRadius and strokeWidth are floats while the other numeric fields are ints; all of them
     * start at 0.
     */
    public float cornerRadius;
    public int foregroundColor;
    public int maxHeight;
    public int maxWidth;
    public int padding;
    public int pointerSize;
    public int shadowWidth;
    public int shape;
    public float strokeWidth;
    public int textSize;

    private LabelBoxStyle() {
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
                result = new LabelBoxStyle();
                break;
            case 4:
                result = new LabelBoxStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is checked once without the lock and again inside it, so concurrent first
                // calls create only one parser. The volatile field makes that parser visible to
                // other threads.
                result = PARSER;
                if (result == null) {
                    synchronized (LabelBoxStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LabelBoxStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LabelBoxStyle instance = new LabelBoxStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LabelBoxStyle.class, instance);
    }
}
