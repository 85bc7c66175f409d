/*
 * Holds an int, bitField0, and two strings, key and value, both initialised to the empty string,
 * so a blank StyleParam starts with no null strings. The method a answers request numbers 1 to 7,
 * returning objects such as a new StyleParamBuilder for 5 or DEFAULT_INSTANCE for 6. The static
 * block creates that default and enters it in com.google.ag.bk.ag_2.
 */
package com.google.maps.render.config;

public final class StyleParam extends com.google.ag.bk<StyleParam, StyleParamBuilder> implements com.google.ag.dh {
    public static final StyleParam DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StyleParam> PARSER;
    public int bitField0;
    public String key = "";
    public String value = "";

    private StyleParam() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null, and no result is returned.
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
                result = new StyleParam();
                break;
            case 4:
                result = new StyleParamBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked initialisation on the volatile PARSER lets concurrent callers
                // share one com.google.ag.bm.
                result = PARSER;
                if (result == null) {
                    synchronized (StyleParam.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StyleParam> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StyleParam instance = new StyleParam();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StyleParam.class, instance);
    }
}
