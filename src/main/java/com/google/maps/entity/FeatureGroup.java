/*
 * Defines FeatureGroup, a message whose one field is a list of Label entries, along with the hooks
 * its base class bk calls. Loading the class creates DEFAULT_INSTANCE and registers it in bk.ag_2
 * under FeatureGroup.class. Method a maps integer codes to constants, new instances, a
 * FeatureGroupBuilder, the default instance or a parser built once.
 */
package com.google.maps.entity;

public final class FeatureGroup extends com.google.ag.bk<FeatureGroup, FeatureGroupBuilder> implements com.google.ag.dh {
    public static final FeatureGroup DEFAULT_INSTANCE = new FeatureGroup();
    private static volatile com.google.ag.dp<FeatureGroup> PARSER;
    public com.google.ag.ce<Label> labels;

    static {
        com.google.ag.bk.ag_2.put(FeatureGroup.class, FeatureGroup.DEFAULT_INSTANCE);
    }

    private FeatureGroup() {
        // Fresh instances all share the one static dt.b object as their labels until the field is
        // replaced.
        this.labels = (com.google.ag.ce<Label>)(com.google.ag.ce)com.google.ag.dt.b;
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        final int n = i - 1;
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
                // The table handed to du names Label.class, the element type of labels.
                final Object[] array = {"", Label.class};
                final FeatureGroup defaultInstance = FeatureGroup.DEFAULT_INSTANCE;
                return new com.google.ag.du(defaultInstance, "", array);
            }
            case 3: {
                return new FeatureGroup();
            }
            case 4: {
                return new FeatureGroupBuilder();
            }
            case 5: {
                return FeatureGroup.DEFAULT_INSTANCE;
            }
            case 6: {
                // This first read of the volatile field is unsynchronized, so once the parser
                // exists callers return it here without taking the lock.
                final Object parser = FeatureGroup.PARSER;
                if (parser == null) {
                    synchronized (FeatureGroup.class) {
                        final Object parser2 = FeatureGroup.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm<FeatureGroup> parser3 = (com.google.ag.bm<FeatureGroup>)new com.google.ag.bm<FeatureGroup>(FeatureGroup.DEFAULT_INSTANCE);
                            FeatureGroup.PARSER = parser3;
                            return parser3;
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
