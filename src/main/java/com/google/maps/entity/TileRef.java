/*
 * Defines TileRef, a message with an int index and a LocationRef box, along with the hooks its
 * base class bk calls; its builder type is MetadataBuilder. Class loading registers
 * DEFAULT_INSTANCE in bk.ag_2. Method a maps integer codes to constants, new instances, a
 * MetadataBuilder, the default instance or a parser created once.
 */
package com.google.maps.entity;

public final class TileRef extends com.google.ag.bk<TileRef, MetadataBuilder> implements com.google.ag.dh {
    public static final TileRef DEFAULT_INSTANCE = new TileRef();
    private static volatile com.google.ag.dp<TileRef> PARSER;
    public int index;
    public LocationRef box;

    static {
        com.google.ag.bk.ag_2.put(TileRef.class, TileRef.DEFAULT_INSTANCE);
    }

    /**
     * There is no explicit initialization, so index starts at 0 and box starts at null.
     */
    private TileRef() {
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
                final Object[] array = {"", ""};
                final TileRef defaultInstance = TileRef.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new TileRef();
            }
            case 4: {
                // The builder here is MetadataBuilder, which matches the second type argument of
                // bk in the class declaration.
                return new MetadataBuilder();
            }
            case 5: {
                return TileRef.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = TileRef.PARSER;
                if (parser == null) {
                    synchronized (TileRef.class) {
                        final Object parser2 = TileRef.PARSER;
                        // This second read happens under the class lock, so concurrent first calls
                        // still agree on one parser.
                        if (parser2 == null) {
                            final com.google.ag.bm tileRef = new com.google.ag.bm<TileRef>(TileRef.DEFAULT_INSTANCE);
                            TileRef.PARSER = (com.google.ag.dp<TileRef>)tileRef;
                            return tileRef;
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
