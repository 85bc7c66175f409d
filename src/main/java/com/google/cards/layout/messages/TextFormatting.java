/*
 * Message type with one list field, spans, holding TextSpan values, and a DEFAULT_INSTANCE that
 * the static block creates and registers in ag_2. Its dispatcher a answers numbered requests with
 * a new TextFormatting or TextFormattingBuilder, the default, or a lazily built bm held in PARSER.
 */
package com.google.cards.layout.messages;

public final class TextFormatting extends com.google.ag.bk<TextFormatting, TextFormattingBuilder> implements com.google.ag.dh {
    public static final TextFormatting DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextFormatting> PARSER;
    /**
     * Starts as the shared dt.b object cast to ce, so DEFAULT_INSTANCE and each new instance hold
     * that same object until spans is reassigned.
     */
    public com.google.ag.ce<TextSpan> spans = (com.google.ag.ce) com.google.ag.dt.b;

    private TextFormatting() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is not part of the numbering and raises a NullPointerException.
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
                result = new TextFormatting();
                break;
            case 4:
                result = new TextFormattingBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TextFormatting.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextFormatting> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7, and negative ones, end here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        TextFormatting instance = new TextFormatting();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextFormatting.class, instance);
    }
}
