/*
 * Holds two list fields, items and markers, and answers the base class through a, switching on i -
 * 1. Both lists start as the one shared dt.b value, cast to each element type. The field table
 * carries ListItem.class and Marker.class. The parser is made on first request and then reused,
 * and the static block registers DEFAULT_INSTANCE under EntityList.class.
 */
package com.google.maps.fuel;

public final class EntityList extends com.google.ag.bk<EntityList, EntityListBuilder> implements com.google.ag.dh {
    /**
     * PARSER is declared before DEFAULT_INSTANCE here, but the order has no effect because PARSER
     * stays null until case 6 runs.
     */
    private static volatile com.google.ag.dp<EntityList> PARSER;
    public static final EntityList DEFAULT_INSTANCE = new EntityList();
    public com.google.ag.ce<ListItem> items;
    public com.google.ag.ce<Marker> markers;

    private EntityList() {
        // The double cast through the raw type lets one shared dt.b object serve as the starting
        // value of both differently typed lists.
        this.items = (com.google.ag.ce<ListItem>) (com.google.ag.ce) com.google.ag.dt.b;
        this.markers = (com.google.ag.ce<Marker>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ListItem.class, "", Marker.class});
            case 3:
                return new EntityList();
            case 4:
                return new EntityListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<EntityList> parser = PARSER;
                if (parser == null) {
                    synchronized (EntityList.class) {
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
        com.google.ag.bk.ag_2.put(EntityList.class, DEFAULT_INSTANCE);
    }
}
