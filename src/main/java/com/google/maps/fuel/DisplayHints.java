/*
 * Defines a message type with no fields of its own, which the runtime reaches only through a(int,
 * Object). Its static block creates the one default instance and registers it under
 * DisplayHints.class, and both builders and the lazily built parser are based on that instance.
 */
package com.google.maps.fuel;

public final class DisplayHints extends com.google.ag.bk<DisplayHints, DisplayHintsBuilder> implements com.google.ag.dh {
    public static final DisplayHints DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DisplayHints> PARSER;

    private DisplayHints() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused, because throw null raises a NullPointerException.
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
                // Each call builds a fresh du object from the default instance; unlike the parser,
                // nothing is cached here.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DisplayHints();
                break;
            case 4:
                result = new DisplayHintsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DisplayHints.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DisplayHints> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Assigned only after the parser is fully built, so readers of the
                            // volatile field never see a half-made one.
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
        DisplayHints instance = new DisplayHints();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DisplayHints.class, instance);
    }
}
