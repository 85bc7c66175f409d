/*
 * Defines a message type with an int bits, a double maxZoom and a section reference, all left at
 * Java defaults. Its shared DEFAULT_INSTANCE is created and registered through
 * com.google.ag.bk.ag_2.put in the static block. a(int, Object) returns, per request number, that
 * default, a new empty instance, a new StyleAlternativeBuilder, or a lazily built parser.
 */
package com.google.maps.protos.rendering;

public final class StyleAlternative extends com.google.ag.bk<StyleAlternative, StyleAlternativeBuilder> implements com.google.ag.dh {
    public static final StyleAlternative DEFAULT_INSTANCE;
    /**
     * Null until request 7, then reused. It is volatile so threads outside the lock see a complete
     * parser.
     */
    private static volatile com.google.ag.dp<StyleAlternative> PARSER;
    public int bits;
    public double maxZoom;
    /**
     * Null on every instance created here, DEFAULT_INSTANCE included. No code in this class sets
     * it.
     */
    public com.google.maps.rendering.Section section;

    private StyleAlternative() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 leads to a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n - 1. For example, request 4 yields a new StyleAlternative with
        // bits 0, maxZoom 0.0 and section null.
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
                result = new StyleAlternative();
                break;
            case 4:
                result = new StyleAlternativeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The re-check under the class lock keeps only one parser.
                    synchronized (StyleAlternative.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StyleAlternative> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StyleAlternative instance = new StyleAlternative();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StyleAlternative.class, instance);
    }
}
