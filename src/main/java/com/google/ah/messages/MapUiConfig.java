/*
 * Defines the MapUiConfig message, which holds int padding_ and mode_, typed lists of ZoomRange,
 * DisplayDensity, MarkerLayer and MapFeature, and a flags_ field. Its a method answers the base
 * type's indexed operations. The description built for index 3 ties the message to the element
 * classes of these lists and to the descriptor from MyLocationButtonValues. Class loading creates
 * a MyLocationButtonStateConverter and then DEFAULT_INSTANCE, which is registered under
 * MapUiConfig.class. The builder and the lazily created parser start from that instance.
 */
package com.google.ah.messages;

import com.google.maps.proto.MapFeature;

public final class MapUiConfig extends com.google.ag.bk<MapUiConfig, MapUiConfigBuilder> implements com.google.ag.dh {
    public static final MapUiConfig DEFAULT_INSTANCE;
    public int padding_;
    private byte memoizedIsInitialized;
    public int mode_;
    public com.google.ag.ce<ZoomRange> zoomRanges_;
    public com.google.ag.cc flags_;
    public com.google.ag.ce<DisplayDensity> markers_;
    public com.google.ag.ce<MarkerLayer> layers_;
    public com.google.ag.ce<MapFeature> features_;
    private static volatile com.google.ag.dp<MapUiConfig> PARSER;

    static {
        new MyLocationButtonStateConverter();
        DEFAULT_INSTANCE = new MapUiConfig();
        com.google.ag.bk.ag_2.put(MapUiConfig.class, DEFAULT_INSTANCE);
    }

    private MapUiConfig() {
        // Each list field starts from the shared value dt.b; casting through the raw ce type lets
        // that single value fill all four differently typed list fields. flags_ starts from ct.b.
        this.zoomRanges_ = (com.google.ag.ce<ZoomRange>) (com.google.ag.ce) com.google.ag.dt.b;
        this.markers_ = (com.google.ag.ce<DisplayDensity>) (com.google.ag.ce) com.google.ag.dt.b;
        this.layers_ = (com.google.ag.ce<MarkerLayer>) (com.google.ag.ce) com.google.ag.dt.b;
        this.flags_ = com.google.ag.ct.b;
        this.features_ = (com.google.ag.ce<MapFeature>) (com.google.ag.ce) com.google.ag.dt.b;
        // Starts at 2 until operation 2 stores 1 or 0.
        this.memoizedIsInitialized = 2;
    }

    // Generated message operations, selected by index; index 0 is invalid.
    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                break;
            case 3:
                // Besides strings, the array carries the descriptor returned by
                // MyLocationButtonValues.getDescriptor() and the classes ZoomRange,
                // DisplayDensity, MarkerLayer and MapFeature, which match the element types of the
                // four list fields.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", MyLocationButtonValues.getDescriptor(), "", ZoomRange.class, "", DisplayDensity.class, "", MarkerLayer.class, "", "", MapFeature.class});
            case 4:
                return new MapUiConfig();
            case 5:
                return new MapUiConfigBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<MapUiConfig> dpVar = PARSER;
                // Double-checked creation: the volatile PARSER is re-read under the class lock, so
                // only the first caller builds the parser and later callers reuse it.
                if (dpVar == null) {
                    synchronized (MapUiConfig.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
