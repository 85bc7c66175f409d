/*
 * Declares a message type with a bitField and a TextComponent reference, whose method a maps
 * request codes 1 to 7 to the byte 1, null, a new com.google.ag.du, a new Renderable or
 * RenderableBuilder, DEFAULT_INSTANCE, or one cached parser. The static initializer makes
 * DEFAULT_INSTANCE and gives it with Renderable.class to com.google.ag.bk.ag_2.put. The parser is
 * built from that same constant.
 */
package com.google.maps.api.routing;

public final class Renderable extends com.google.ag.bk<Renderable, RenderableBuilder> implements com.google.ag.dh {
    public static final Renderable DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Renderable> PARSER;
    public int bitField;
    /**
     * Null in every new instance, DEFAULT_INSTANCE included, until a caller assigns it.
     */
    public com.google.maps.api.routing.TextComponent textComponent;

    private Renderable() {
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
                result = new Renderable();
                break;
            case 4:
                result = new RenderableBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Renderable.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Renderable> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // The volatile write comes after the parser is fully constructed, so
                            // threads reading PARSER without the lock see a complete object.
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
        Renderable instance = new Renderable();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Renderable.class, instance);
    }
}
