/*
 * Declares a message with a presence bit field, an int id, an int layerType, and repeated
 * RouteStep2 icons and MarkerStyle markers. Its method a serves the base type by id, as in the
 * other messages here. The du built for id 3 is the one place where the element types and the
 * FeatureType verifier are passed on.
 */
package com.google.maps.fuel;

public final class LayerGroup extends com.google.ag.bk<LayerGroup, LayerGroupBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<LayerGroup> PARSER;
    public static final LayerGroup DEFAULT_INSTANCE = new LayerGroup();
    public int bitField;
    public int id;
    public int layerType;
    public com.google.ag.ce<RouteStep2> icons;
    public com.google.ag.ce<MarkerStyle> markers;
    private byte memoizedIsInitialized = 2;

    private LayerGroup() {
        // Both lists start from the shared static dt.b, cast through the raw type to their element
        // types, so no new list is made per instance.
        this.icons = (com.google.ag.ce<RouteStep2>) (com.google.ag.ce) com.google.ag.dt.b;
        this.markers = (com.google.ag.ce<MarkerStyle>) (com.google.ag.ce) com.google.ag.dt.b;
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
                // The non-string entries follow field order: the FeatureType verifier, then
                // RouteStep2 and MarkerStyle for the two lists. Reordering them changes what du
                // receives.
                Object[] objArr = {"", "", FeatureType.getVerifier(), "", RouteStep2.class, "", MarkerStyle.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LayerGroup();
            case 4:
                return new LayerGroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<LayerGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (LayerGroup.class) {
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
        com.google.ag.bk.ag_2.put(LayerGroup.class, DEFAULT_INSTANCE);
    }
}
