/*
 * ViewConfig keeps eleven public settings: a version, a timestamp, density, tile size, minimum and
 * maximum zoom, and five boolean toggles. The constructor sets nothing, so the default instance
 * built in the static block has every int and long at 0 and every boolean false. Nothing here
 * checks that minZoom stays at or below maxZoom.
 */
package com.google.maps.fuel;

public final class ViewConfig extends com.google.ag.bk<ViewConfig, ViewConfigBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<ViewConfig> PARSER;
    public static final ViewConfig DEFAULT_INSTANCE;
    private ViewConfig() {
    }
    public int version;
    public long timestampMillis;
    public int density;
    public int tileSize;
    public int minZoom;
    public int maxZoom;
    public boolean enableLabels;
    public boolean enableTraffic;
    public boolean enableTransit;
    public boolean enableBicycle;
    public boolean darkMode;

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
                // The array has eleven entries, the same count as the declared fields.
                Object[] objects = new Object[]{"", "", "", "", "", "", "",
                                                "", "", "", ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ViewConfig();
            case 5:
                return new ViewConfigBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // PARSER is assigned at most once. A thread that loses the race finds it already
                // set when it re-reads under the ViewConfig class lock.
                com.google.ag.dp<ViewConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewConfig.class) {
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
        ViewConfig defaultInstance;
        defaultInstance = new ViewConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(ViewConfig.class, defaultInstance);
    }
}
