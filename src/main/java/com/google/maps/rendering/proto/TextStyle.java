/*
 * Stores an int, bitField, plus two references, color of type ViewportSettings and fontStyle of
 * type FontStyle, both null until assigned. Class loading creates DEFAULT_INSTANCE and registers
 * it in bk's ag_2. Method a is the single entry point through which requests obtain that default,
 * new TextStyle or TextStyleBuilder objects, or the shared bm.
 */
package com.google.maps.rendering.proto;

public final class TextStyle extends com.google.ag.bk<TextStyle, TextStyleBuilder> implements com.google.ag.dh {
    public static final TextStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextStyle> PARSER;
    public int bitField;
    public com.google.ah.messages.ViewportSettings color;
    public com.google.maps.rendering.proto.FontStyle fontStyle;

    private TextStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Without this check, 0 would map to case -1 and reach default, giving
        // UnsupportedOperationException instead.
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
                result = new TextStyle();
                break;
            case 4:
                result = new TextStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The synchronized block plus the volatile field make concurrent first calls
                    // share one bm instead of each building its own.
                    synchronized (TextStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TextStyle instance = new TextStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextStyle.class, instance);
    }
}
