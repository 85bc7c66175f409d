/*
 * Defines Feature, a message with an Object payload, a MapLayerSet and three ints, along with the
 * hooks its base class bk calls. Class loading stores DEFAULT_INSTANCE in bk.ag_2 under
 * Feature.class. Method a maps integer codes to constants, new instances, a FeatureBuilder, the
 * default instance or the lazily created shared parser.
 */
package com.google.maps.entity;

public final class Feature extends com.google.ag.bk<Feature, FeatureBuilder> implements com.google.ag.dh {
    public static final Feature DEFAULT_INSTANCE = new Feature();
    private static volatile com.google.ag.dp<Feature> PARSER;
    public Object payload;
    public MapLayerSet options;
    public int kind;
    public int priority;
    public int seed;

    static {
        com.google.ag.bk.ag_2.put(Feature.class, Feature.DEFAULT_INSTANCE);
    }

    /**
     * New instances start with priority 0 and seed 52759 instead of the zero Java would give,
     * while kind, payload and options keep their language defaults.
     */
    private Feature() {
        this.priority = 0;
        this.seed = 52759;
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        final int n = i - 1;
        // The throw null makes code 0 fail with a NullPointerException before the switch is
        // reached.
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
                // This is the field table for du, and it names DefaultOptions and FeatureGroup as
                // class entries.
                final Object[] array = {"", "", "", "", DefaultOptions.class, FeatureGroup.class, ""};
                final Feature defaultInstance = Feature.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new Feature();
            }
            case 4: {
                return new FeatureBuilder();
            }
            case 5: {
                return Feature.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = Feature.PARSER;
                if (parser == null) {
                    synchronized (Feature.class) {
                        final Object parser2 = Feature.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm feature = new com.google.ag.bm<Feature>(Feature.DEFAULT_INSTANCE);
                            Feature.PARSER = (com.google.ag.dp<Feature>)feature;
                            return feature;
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
