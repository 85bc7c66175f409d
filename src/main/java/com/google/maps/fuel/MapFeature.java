/*
 * Declares a message with lists of Section, RouteStep2 and MarkerStyle values, a name, an enabled
 * flag, a priority and an int number, plus an untyped payload whose kind is tracked in
 * payloadCase. Its method a follows the package's id dispatch, and the du built for id 3 receives
 * the element classes.
 */
package com.google.maps.fuel;

import com.google.maps.entity.Section;

public final class MapFeature extends com.google.ag.bk<MapFeature, MapFeatureBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<MapFeature> PARSER;
    public static final MapFeature DEFAULT_INSTANCE = new MapFeature();
    public int number;
    /**
     * Paired with payloadCase, which the constructor sets to 0 while payload stays null.
     */
    public Object payload;
    public com.google.ag.ce<Section> features;
    public String name;
    public com.google.ag.ce<RouteStep2> icons;
    public com.google.ag.ce<MarkerStyle> markers;
    public int payloadCase;
    public boolean enabled;
    public int priority;
    private byte memoizedIsInitialized = 2;

    /**
     * Gives a fresh instance an empty-string name and the shared dt.b for all three lists; the
     * default instance is built this way too.
     */
    private MapFeature() {
        this.payloadCase = 0;
        this.features = (com.google.ag.ce<Section>) (com.google.ag.ce) com.google.ag.dt.b;
        this.name = "";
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
                // DirectionsRequest and MapEntity have no field of their own type, and payload, an
                // Object, is the only field that could hold them.
                Object[] objArr = {"", "", "", "", Section.class, "", "", RouteStep2.class, "",
                        MarkerStyle.class, "", DirectionsRequest.class, "", MapEntity.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MapFeature();
            case 4:
                return new MapFeatureBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<MapFeature> parser = PARSER;
                if (parser == null) {
                    synchronized (MapFeature.class) {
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
        com.google.ag.bk.ag_2.put(MapFeature.class, DEFAULT_INSTANCE);
    }
}
