/*
 * Holds an int width and an int height and answers the base class through a by operation number.
 * It returns a constant initialized byte, a two-entry field table, a new PixelSize or
 * PixelSizeBuilder, DEFAULT_INSTANCE, or a parser made once and then reused.
 */
package com.google.maps.fuel;

public final class PixelSize extends com.google.ag.bk<PixelSize, PixelSizeBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PixelSize> PARSER;
    /**
     * Created during class initialization, before the static block registers it under
     * PixelSize.class.
     */
    public static final PixelSize DEFAULT_INSTANCE = new PixelSize();
    public int width;
    public int height;

    private PixelSize() {
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                // Returns the constant 1 for every instance. Case 1 ignores obj, so nothing is
                // recorded.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PixelSize();
            case 4:
                return new PixelSizeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A local copy of the volatile field gives one read on the fast path, and the
                // value returned is the one that was checked.
                com.google.ag.dp<PixelSize> parser = PARSER;
                if (parser == null) {
                    synchronized (PixelSize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(PixelSize.class, DEFAULT_INSTANCE);
    }
}
