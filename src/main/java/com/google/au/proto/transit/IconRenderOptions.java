/*
 * Carries an IconOptions reference, null until set, and a bitField0_ int starting at 0. Its a
 * method maps request codes to a flag byte, null, a du, new objects, or the shared default and
 * parser. The class initializer creates the default and then registers it.
 */
package com.google.au.proto.transit;

public final class IconRenderOptions extends com.google.ag.bk<IconRenderOptions, IconRenderOptionsBuilder> implements com.google.ag.dh {
    public static final IconRenderOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IconRenderOptions> PARSER;
    public int bitField0_;
    public com.google.maps.proto.rendering.IconOptions iconOptions;

    private IconRenderOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 has no case; throw null raises a NullPointerException.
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
                // Code 4 (case 3) makes a new empty object through the private constructor.
                result = new IconRenderOptions();
                break;
            case 4:
                result = new IconRenderOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once the parser exists, it is returned without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (IconRenderOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IconRenderOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        IconRenderOptions instance = new IconRenderOptions();
        DEFAULT_INSTANCE = instance;
        // Keyed by the class object, so a lookup by IconRenderOptions.class finds this default.
        com.google.ag.bk.ag_2.put(IconRenderOptions.class, instance);
    }
}
