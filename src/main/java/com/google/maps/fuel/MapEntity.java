/*
 * Holds an int count, an EntityLabel header, an EntityRef origin and four strings that start
 * empty, and answers the base class through a, which dispatches on i - 1. The field table has
 * seven entries, as many as there are declared fields. The parser is built once, on first request,
 * and then shared.
 */
package com.google.maps.fuel;

public final class MapEntity extends com.google.ag.bk<MapEntity, MapEntityBuilder> implements com.google.ag.dh {
    public static final MapEntity DEFAULT_INSTANCE = new MapEntity();
    private static volatile com.google.ag.dp<MapEntity> PARSER;
    public int count;
    public EntityLabel header;
    public EntityRef origin;
    public String title = "";
    public String subtitle = "";
    public String key = "";
    public String url = "";

    private MapEntity() {
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        // operation is i - 1, so a(1, x) lands in case 0 and a(7, x) in case 6. a(8, x) reaches
        // the default and throws UnsupportedOperationException.
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new MapEntity();
            case 4:
                return new MapEntityBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is written in only one place, inside the lock, so after the first call
                // every later call returns the same parser.
                com.google.ag.dp<MapEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (MapEntity.class) {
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
        com.google.ag.bk.ag_2.put(MapEntity.class, DEFAULT_INSTANCE);
    }
}
