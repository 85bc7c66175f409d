/*
 * Message type with two booleans, an int level and a nested GmmFlags, holding no memoized state.
 * Method a returns 1 for id 1 and does nothing for id 2. Other ids supply a du object, fresh
 * instances or builders, the default instance, or a parser made on first use.
 */
package com.google.maps.fuel;

public final class GmmOptions2 extends com.google.ag.bk<com.google.maps.fuel.GmmOptions2, com.google.maps.fuel.GmmOptionsBuilder2> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmOptions2 DEFAULT_INSTANCE = new com.google.maps.fuel.GmmOptions2();

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmOptions2.class, com.google.maps.fuel.GmmOptions2.DEFAULT_INSTANCE);
    }

    private GmmOptions2() {}
    
    public boolean enabled;
    public boolean visible;
    public int level;
    /**
     * Starts null in new instances; no constructor code assigns it.
     */
    public com.google.maps.fuel.GmmFlags flags;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmOptions2> PARSER;

    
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
                // Four entries, matching the four declared fields; no verifier appears.
                java.lang.Object[] objects = {"", "", "", ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmOptions2.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new GmmOptions2();
            }
            case 4:
            {
                return new GmmOptionsBuilder2();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmOptions2.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmOptions2> parser = PARSER;
                if (parser == null) {
                    // Locking on the class object and checking PARSER again ensures one parser per
                    // class even when threads race on the first request.
                    synchronized (com.google.maps.fuel.GmmOptions2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmOptions2.DEFAULT_INSTANCE);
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
