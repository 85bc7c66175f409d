/*
 * Declares a marker style message with int settings such as opacity, fill color, stroke width,
 * icon size and z-index, plus title and subtitle strings, a Directions2 anchor and a presence bit
 * field. Its method a serves the base type by id, and the du built for id 3 receives one
 * MarkerIcon verifier and three MarkerColor verifiers.
 */
package com.google.maps.fuel;

public final class MarkerStyle extends com.google.ag.bk<MarkerStyle, MarkerStyleBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<MarkerStyle> PARSER;
    public static final MarkerStyle DEFAULT_INSTANCE = new MarkerStyle();
    public int bitField;
    public int opacity;
    public int fillColor;
    public int strokeWidth;
    public int iconSize;
    public String title;
    public String subtitle;
    public int zIndex;
    public Directions2 anchor;
    private byte memoizedIsInitialized = 2;

    /**
     * Both strings start empty rather than null; anchor stays null until it is set.
     */
    private MarkerStyle() {
        this.title = "";
        this.subtitle = "";
    }

    // Message runtime operations, selected by method id.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Each verifier accepts only what its enum's forNumber maps: 0 or 1 for MarkerIcon
                // and 0 to 4 for MarkerColor, so 5 fails each MarkerColor verifier.
                Object[] objArr = {"", "", "", "", "", MarkerIcon.getVerifier(), "", MarkerColor.getVerifier(), "", MarkerColor.getVerifier(), "", MarkerColor.getVerifier()};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MarkerStyle();
            case 4:
                return new MarkerStyleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<MarkerStyle> parser = PARSER;
                if (parser == null) {
                    synchronized (MarkerStyle.class) {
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
        // Registers the default after it is built, since field initializers run before this block.
        com.google.ag.bk.ag_2.put(MarkerStyle.class, DEFAULT_INSTANCE);
    }
}
