/*
 * StyleStop is a message type with three public fields: an int bitField, a Note reference that
 * stays null until set, and an int position. A static block builds and registers the default
 * instance, and the method a hands out that instance, new objects, or a single lazily built parser
 * by request code.
 */
package com.google.maps.proto.rendering;

public final class StyleStop extends com.google.ag.bk<StyleStop, StyleStopBuilder> implements com.google.ag.dh {
    public static final StyleStop DEFAULT_INSTANCE;
    /**
     * Volatile so a thread that reads a non-null parser outside the lock sees it fully built.
     */
    private static volatile com.google.ag.dp<StyleStop> PARSER;
    public int bitField;
    public com.google.maps.rendering.Note note;
    public int position;

    private StyleStop() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked case: request 4 becomes case 3 and returns a fresh StyleStop whose fields are 0,
        // null and 0.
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
                result = new StyleStop();
                break;
            case 4:
                result = new StyleStopBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StyleStop.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StyleStop> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StyleStop instance = new StyleStop();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StyleStop.class, instance);
    }
}
