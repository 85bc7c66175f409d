/*
 * Declares PixelSize, a message with int height and width fields, around one shared instance
 * reachable as both DEFAULT_INSTANCE and defaultInstance. The static initializer creates it and
 * registers it in com.google.ag.bk.ag_2. Method a answers the runtime's numbered requests from it,
 * creating PixelSize and PixelSizeBuilder objects and one lazily built parser.
 */
package com.google.maps.geometry;

public final class PixelSize extends com.google.ag.bk<PixelSize, PixelSizeBuilder> implements com.google.ag.dh {
    public static final PixelSize DEFAULT_INSTANCE;
    public static final PixelSize defaultInstance;
    /**
     * Volatile, so a thread reading it outside the lock sees null or a finished parser.
     */
    private static volatile com.google.ag.dp<PixelSize> PARSER;
    /**
     * height and width start at 0; nothing in this class writes them.
     */
    public int height;
    public int width;

    private PixelSize() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException via throw null.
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
                result = new PixelSize();
                break;
            case 4:
                result = new PixelSizeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PixelSize.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PixelSize> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PixelSize instance = new PixelSize();
        DEFAULT_INSTANCE = instance;
        // Gives defaultInstance the same object as DEFAULT_INSTANCE.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PixelSize.class, instance);
    }
}
