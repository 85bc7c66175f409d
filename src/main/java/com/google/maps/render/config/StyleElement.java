/*
 * Carries one string, styleId, which starts as the empty string rather than null. All behaviour
 * lives in a, which turns numbered requests into objects, and in the static block, which builds
 * DEFAULT_INSTANCE and registers it in com.google.ag.bk.ag_2 under StyleElement.class.
 * DEFAULT_INSTANCE is blank, so its styleId is the empty string as well.
 */
package com.google.maps.render.config;

public final class StyleElement extends com.google.ag.bk<StyleElement, StyleElementBuilder> implements com.google.ag.dh {
    public static final StyleElement DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StyleElement> PARSER;
    public String styleId = "";

    private StyleElement() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 has no case and raises a NullPointerException through throw null.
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
                result = new StyleElement();
                break;
            case 4:
                result = new StyleElementBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy creation: the first request 7 builds the com.google.ag.bm, and later ones
                // return the stored one.
                result = PARSER;
                if (result == null) {
                    synchronized (StyleElement.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StyleElement> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StyleElement instance = new StyleElement();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StyleElement.class, instance);
    }
}
