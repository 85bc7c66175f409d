/*
 * Defines MapRegion, a message holding a list of Feature segments, two ints and a float weight,
 * along with the hooks its base class bk calls. Class loading registers DEFAULT_INSTANCE in
 * bk.ag_2. Method a maps integer codes to constants, new instances, a MapRegionBuilder, the
 * default instance or a lazily created parser.
 */
package com.google.maps.entity;

public final class MapRegion extends com.google.ag.bk<MapRegion, MapRegionBuilder> implements com.google.ag.dh {
    public static final MapRegion DEFAULT_INSTANCE = new MapRegion();
    private static volatile com.google.ag.dp<MapRegion> PARSER;
    public com.google.ag.ce<Feature> segments;
    public int minValue;
    public int maxValue;
    public float weight;

    static {
        com.google.ag.bk.ag_2.put(MapRegion.class, MapRegion.DEFAULT_INSTANCE);
    }

    private MapRegion() {
        // New instances share the static dt.b object for segments, and the other fields keep the
        // Java defaults of 0 and 0.0f.
        this.segments = (com.google.ag.ce<Feature>)(com.google.ag.ce)com.google.ag.dt.b;
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        final int n = i - 1;
        // Code 0 is rejected with a NullPointerException, and codes above 7 or below 0 reach the
        // UnsupportedOperationException default.
        if (i == 0) {
            throw null;
        }
        switch (n) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Besides Feature.class, the table carries the ColorScheme verifier, which accepts
                // only the numbers 0 through 6.
                final Object[] array = {"", "", "", Feature.class, "", ColorScheme.getVerifier()};
                final MapRegion defaultInstance = MapRegion.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new MapRegion();
            }
            case 4: {
                return new MapRegionBuilder();
            }
            case 5: {
                return MapRegion.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = MapRegion.PARSER;
                if (parser == null) {
                    synchronized (MapRegion.class) {
                        final Object parser2 = MapRegion.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm mapRegion = new com.google.ag.bm<MapRegion>(MapRegion.DEFAULT_INSTANCE);
                            MapRegion.PARSER = (com.google.ag.dp<MapRegion>)mapRegion;
                            return mapRegion;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
