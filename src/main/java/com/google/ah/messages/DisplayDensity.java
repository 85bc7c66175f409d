/*
 * Defines a message class with no fields of its own whose DEFAULT_INSTANCE is created and put into
 * com.google.ag.bk.ag_2 under DisplayDensity.class when the class initialises. The dispatch method
 * a serves that default, new empty instances, DisplayDensityBuilder objects seeded from the
 * default, and one parser made lazily and then shared.
 */
package com.google.ah.messages;

public final class DisplayDensity extends com.google.ag.bk<DisplayDensity, DisplayDensityBuilder> implements com.google.ag.dh {
    public static final DisplayDensity DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DisplayDensity> PARSER;

    private DisplayDensity() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Throwing null here raises a NullPointerException, so request 0 never reaches the
            // switch.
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
                result = new DisplayDensity();
                break;
            case 4:
                result = new DisplayDensityBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DisplayDensity.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DisplayDensity> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The instance is stored in DEFAULT_INSTANCE before it is put into com.google.ag.bk.ag_2,
        // so the map entry and DEFAULT_INSTANCE refer to the very same object.
        DisplayDensity instance = new DisplayDensity();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DisplayDensity.class, instance);
    }
}
