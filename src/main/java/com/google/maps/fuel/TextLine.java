/*
 * Defines a message holding an int flags, a text string and an int type, with the int-coded method
 * a creating instances and builders, returning the shared default, and building its parser lazily.
 * The static block creates and registers the default before the fields or method can be reached
 * from outside.
 */
package com.google.maps.fuel;

public final class TextLine extends com.google.ag.bk<TextLine, TextLineBuilder> implements com.google.ag.dh {
    public static final TextLine DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextLine> PARSER;
    public int flags;
    /**
     * Starts as an empty string rather than null, so a new instance reads as empty text.
     */
    public String text = "";
    public int type;

    private TextLine() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps code 1 to case 0 and code 7 to case 6; Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE and, like 8 or more, hits default.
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
                result = new TextLine();
                break;
            case 4:
                result = new TextLineBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TextLine.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextLine> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TextLine instance = new TextLine();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextLine.class, instance);
    }
}
