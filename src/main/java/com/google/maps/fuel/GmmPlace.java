/*
 * Message type pairing an int kind with a GmmPlaceDetails and a ViewConfig. It has no memoized
 * check byte, so id 1 returns the constant 1 and id 2 is ignored. The remaining ids of method a
 * give a du object, a new instance, a new builder, the default instance, and a lazily created
 * parser.
 */
package com.google.maps.fuel;

public final class GmmPlace extends com.google.ag.bk<com.google.maps.fuel.GmmPlace, com.google.maps.fuel.GmmPlaceBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmPlace DEFAULT_INSTANCE = new com.google.maps.fuel.GmmPlace();

    static {
        // Needs DEFAULT_INSTANCE to be assigned first, which the source order above guarantees.
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmPlace.class, com.google.maps.fuel.GmmPlace.DEFAULT_INSTANCE);
    }

    private GmmPlace() {}
    
    public int kind;
    /**
     * Both nested messages start null in fresh instances.
     */
    public com.google.maps.fuel.GmmPlaceDetails primary;
    public com.google.maps.fuel.ViewConfig secondary;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmPlace> PARSER;

    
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
                // Three entries for three fields, with no verifier or class object.
                java.lang.Object[] objects = {"", "", ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmPlace.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmPlace();
            }
            case 4:
            {
                return new GmmPlaceBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmPlace.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmPlace> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmPlace.class) {
                        parser = PARSER;
                        // Only the first thread through this check builds the parser; later calls
                        // return the cached one without locking.
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmPlace.DEFAULT_INSTANCE);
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
