/*
 * Message type with int index and kind, a label string and a nested UserActionEvent origin. It
 * also keeps a memoized byte that method a returns for id 1 and sets for id 2. The du entry list
 * includes the CategoryEnum verifier. Other ids yield new instances, builders, the default
 * instance, or a parser created once.
 */
package com.google.maps.fuel;

public final class GmmSearch extends com.google.ag.bk<com.google.maps.fuel.GmmSearch, com.google.maps.fuel.GmmSearchBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmSearch DEFAULT_INSTANCE = new com.google.maps.fuel.GmmSearch();

    static {
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmSearch.class, com.google.maps.fuel.GmmSearch.DEFAULT_INSTANCE);
    }

    private GmmSearch() {
        super();
        // 2 stays distinguishable from the 1 or 0 that id 2 stores, so an unset byte can be
        // detected.
        this.memoizedIsInitialized = ((byte) (2));
        // Only label gets a non-null start; origin stays null and the ints stay 0.
        this.label = "";
    }
    
    public int index;
    public int kind;
    public String label;
    public com.google.maps.proto.UserActionEvent origin;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmSearch> PARSER;
    private byte memoizedIsInitialized;

    
    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
        // method ids are one-based
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
            {
                return this.memoizedIsInitialized;
            }
            case 1:
            {
                // Example: a(2, Boolean.FALSE) still stores 1, since only null versus non-null
                // matters.
                this.memoizedIsInitialized = ((arg != null) ? ((byte) (1)) : ((byte) (0)));
                return null;
            }
            case 2:
            {
                // Five entries for four fields; the fourth is the CategoryEnum verifier.
                java.lang.Object[] objects = {"", "", "", com.google.maps.proto.shared.enums.CategoryEnum.getVerifier(), ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmSearch.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmSearch();
            }
            case 4:
            {
                return new GmmSearchBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmSearch.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmSearch> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmSearch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The locked re-check ensures that only one parser is ever assigned to
                            // PARSER.
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmSearch.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new java.lang.UnsupportedOperationException();
            }
        }
    }
    
}
