/*
 * PixelBounds carries four int edges, all starting at 0 because the constructor sets nothing. No
 * code here relates the edges to each other, so any int values are stored as given, including a
 * left greater than its right. The dispatch method a supplies new instances, builders, the default
 * instance from the static block, a du table and the lazily built PARSER.
 */
package com.google.maps.fuel;

public final class PixelBounds extends com.google.ag.bk<PixelBounds, PixelBoundsBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PixelBounds> PARSER;
    public static final PixelBounds DEFAULT_INSTANCE;
    private PixelBounds() {
    }
    public int left;
    public int right;
    public int top;
    public int bottom;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The array holds four entries, the same count as the four int fields.
                Object[] objects = new Object[]{"", "", "", ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new PixelBounds();
            case 5:
                return new PixelBoundsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<PixelBounds> parser = PARSER;
                if (parser == null) {
                    synchronized (PixelBounds.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PixelBounds defaultInstance;
        defaultInstance = new PixelBounds();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(PixelBounds.class, defaultInstance);
    }
}
