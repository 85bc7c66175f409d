/*
 * Defines ZoomLevel, a message with an int level and a boolean inclusive, along with the hooks its
 * base class bk calls. The static block puts DEFAULT_INSTANCE into bk.ag_2 under ZoomLevel.class.
 * Method a answers integer codes with constants, new instances, a ZoomLevelBuilder, the default
 * instance or a parser made once and cached.
 */
package com.google.maps.entity;

public final class ZoomLevel extends com.google.ag.bk<ZoomLevel, ZoomLevelBuilder> implements com.google.ag.dh {
    public static final ZoomLevel DEFAULT_INSTANCE = new ZoomLevel();
    private static volatile com.google.ag.dp<ZoomLevel> PARSER;
    public int level;
    public boolean inclusive;

    static {
        com.google.ag.bk.ag_2.put(ZoomLevel.class, ZoomLevel.DEFAULT_INSTANCE);
    }

    /**
     * The fields keep their Java defaults: level is 0 and inclusive is false.
     */
    private ZoomLevel() {
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        // Because n = i - 1, i = 3 reaches case 2 and returns a new du built on DEFAULT_INSTANCE.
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
                final ZoomLevel defaultInstance = ZoomLevel.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new ZoomLevel();
            }
            case 4: {
                return new ZoomLevelBuilder();
            }
            case 5: {
                return ZoomLevel.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = ZoomLevel.PARSER;
                if (parser == null) {
                    // Checking and storing while holding the class lock means at most one parser
                    // is ever published to PARSER.
                    synchronized (ZoomLevel.class) {
                        final Object parser2 = ZoomLevel.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm zoomLevel = new com.google.ag.bm<ZoomLevel>(ZoomLevel.DEFAULT_INSTANCE);
                            ZoomLevel.PARSER = (com.google.ag.dp<ZoomLevel>)zoomLevel;
                            return zoomLevel;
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
