/*
 * Declares a message type with one field, formats, of type ce<Object>, plus a shared instance
 * registered in the static block. a serves that instance, new IconOptions and IconOptionsBuilder
 * objects, a new du, and a lazily made parser.
 */
package com.google.maps.proto.rendering;

public final class IconOptions extends com.google.ag.bk<IconOptions, IconOptionsBuilder> implements com.google.ag.dh {
    public static final IconOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IconOptions> PARSER;
    /**
     * Each new instance, DEFAULT_INSTANCE included, starts with the same object held in dt.b; the
     * raw cast to ce is unchecked.
     */
    public com.google.ag.ce<Object> formats = (com.google.ag.ce) com.google.ag.dt.b;

    private IconOptions() {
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
                // Request 4 makes a new instance whose formats field again points at dt.b.
                result = new IconOptions();
                break;
            case 4:
                result = new IconOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field is read once into result, so the common path costs a single
                // read.
                result = PARSER;
                if (result == null) {
                    synchronized (IconOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IconOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests past 7 throw an UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        IconOptions instance = new IconOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IconOptions.class, instance);
    }
}
