/*
 * Declares a message type with bitField and a text string, whose method a maps request codes 1 to
 * 7 to the byte 1, null, a new com.google.ag.du, a new TextComponent or TextComponentBuilder,
 * DEFAULT_INSTANCE, or a single parser made on first request. DEFAULT_INSTANCE comes from the
 * static initializer. Requests 3, 6 and 7 read it.
 */
package com.google.maps.api.routing;

public final class TextComponent extends com.google.ag.bk<TextComponent, TextComponentBuilder> implements com.google.ag.dh {
    public static final TextComponent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextComponent> PARSER;
    public int bitField;
    /**
     * Initialized to a literal, so a fresh instance holds a non-null string here.
     */
    public String text = "";

    private TextComponent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is refused with a NullPointerException from throw null.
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
                result = new TextComponent();
                break;
            case 4:
                result = new TextComponentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TextComponent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextComponent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE and the object passed to
        // com.google.ag.bk.ag_2.put are the same instance.
        TextComponent instance = new TextComponent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextComponent.class, instance);
    }
}
