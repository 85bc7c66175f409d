/*
 * Message type with a title string, an int kind and an int count, and no memoized byte. Method a
 * returns the constant 1 for id 1 and ignores id 2. Its du entry list includes the KindEnum
 * verifier. The remaining ids yield instances, builders, the default instance, or a parser built
 * on first request.
 */
package com.google.maps.fuel;

public final class GmmRoute extends com.google.ag.bk<com.google.maps.fuel.GmmRoute, com.google.maps.fuel.GmmRouteBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmRoute DEFAULT_INSTANCE = new com.google.maps.fuel.GmmRoute();

    static {
        // Relies on DEFAULT_INSTANCE being assigned by the earlier initializer, since static
        // initializers run in source order.
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmRoute.class, com.google.maps.fuel.GmmRoute.DEFAULT_INSTANCE);
    }

    private GmmRoute() {}
    
    /**
     * This initializer runs on every construction, including the one that creates
     * DEFAULT_INSTANCE, so title is non-null when an instance is created.
     */
    public String title = "";
    public int kind;
    public int count;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmRoute> PARSER;

    
    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
        // method ids are one-based
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
            {
                return ((java.lang.Object) ((byte) (1)));
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                // Four entries for three fields; the third is the KindEnum verifier.
                java.lang.Object[] objects = {"", "", com.google.maps.proto.shared.enums.KindEnum.getVerifier(), ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmRoute.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmRoute();
            }
            case 4:
            {
                return new GmmRouteBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmRoute.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmRoute> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmRoute.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmRoute.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Ids 8 and up, and negative ids, land here.
                throw new java.lang.UnsupportedOperationException();
            }
        }
    }
    
}
