/*
 * Stores one span per instance in public fields and keeps a shared DEFAULT_INSTANCE, which the
 * static block sets and registers. The method a answers numbered requests with a new TextSpan or
 * TextSpanBuilder, that default, or a bm cached in PARSER.
 */
package com.google.cards.layout.messages;

/** A styled range of card text: start and end offsets, an optional color (bit 4 of bitField0) and styles. */
public final class TextSpan extends com.google.ag.bk<TextSpan, TextSpanBuilder> implements com.google.ag.dh {
    public static final TextSpan DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextSpan> PARSER;
    /** Reads the stored style numbers of styles as TextStyle values. */
    public static final com.google.ag.cb<Integer, TextStyle> STYLES_CONVERTER = new TextStyleConverter();
    public int bitField0;
    /**
     * start and end both begin at 0, and color begins null, in the default and in every instance
     * that case 3 makes.
     */
    public int start;
    public int end;
    public com.google.ah.messages.ViewportSettings color;
    /**
     * Begins as the shared bs.b object, which new spans hold until the field is reassigned.
     * STYLES_CONVERTER maps 2 to ITALIC and maps an unlisted 7 to NORMAL.
     */
    public com.google.ag.bz styles = com.google.ag.bs.b;

    private TextSpan() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException.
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
                result = new TextSpan();
                break;
            case 4:
                result = new TextSpanBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locked second check of PARSER: of the threads that raced past the first
                    // check, only the first to enter stores a bm.
                    synchronized (TextSpan.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextSpan> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TextSpan instance = new TextSpan();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextSpan.class, instance);
    }
}
