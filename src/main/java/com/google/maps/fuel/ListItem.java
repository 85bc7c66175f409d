/*
 * Holds three ints and answers the base class through a by operation number. Its field table's
 * third entry is the verifier from TravelMode. That verifier accepts a number only when
 * TravelMode.forNumber maps it to a nonzero mode, so 0 through 5 pass and 6 does not.
 */
package com.google.maps.fuel;

public final class ListItem extends com.google.ag.bk<ListItem, ListItemBuilder> implements com.google.ag.dh {
    public static final ListItem DEFAULT_INSTANCE = new ListItem();
    private static volatile com.google.ag.dp<ListItem> PARSER;
    public int bitField;
    public int category;
    public int weight;

    private ListItem() {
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
                // TravelMode.getVerifier returns the same TravelModeVerifier.INSTANCE on each
                // call, so every table built here shares one verifier.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", TravelMode.getVerifier()});
            case 3:
                return new ListItem();
            case 4:
                return new ListItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under ListItem.class: a racing second thread finds the
                // stored parser on its re-read and does not build another.
                com.google.ag.dp<ListItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ListItem.class) {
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
        com.google.ag.bk.ag_2.put(ListItem.class, DEFAULT_INSTANCE);
    }
}
