/*
 * Message type with five fields, one a nested UserActionEvent, that tracks a memoized byte: method
 * a reads it for id 1 and overwrites it for id 2, and the constructor starts it at 2. Its du entry
 * list carries the GmmTravelMode verifier. Other ids return new instances, builders, the default
 * instance, or a parser built once.
 */
package com.google.maps.fuel;

public final class GmmLocation extends com.google.ag.bk<com.google.maps.fuel.GmmLocation, com.google.maps.fuel.GmmLocationBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmLocation DEFAULT_INSTANCE = new com.google.maps.fuel.GmmLocation();

    static {
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmLocation.class, com.google.maps.fuel.GmmLocation.DEFAULT_INSTANCE);
    }

    private GmmLocation() {
        super();
        // 2 differs from both values id 2 can write (1 for a non-null arg, 0 for null), so a read
        // through id 1 shows whether the byte was ever set.
        this.memoizedIsInitialized = ((byte) (2));
        // Both string fields start non-null; rank, type and point keep their Java defaults.
        this.name = "";
        this.address = "";
    }
    
    public String address;
    public int rank;
    public int type;
    public com.google.maps.proto.UserActionEvent point;
    public String name;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmLocation> PARSER;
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
                // Any non-null arg, of any type, stores 1 and null stores 0. Example: a(2, null)
                // makes a later a(1, null) return 0.
                this.memoizedIsInitialized = ((arg != null) ? ((byte) (1)) : ((byte) (0)));
                return null;
            }
            case 2:
            {
                // Six entries for five fields; the third entry is the verifier, which accepts only
                // 0 to 2.
                java.lang.Object[] objects = {"", "", com.google.maps.fuel.GmmTravelMode.getVerifier(), "", "", ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmLocation.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmLocation();
            }
            case 4:
            {
                return new GmmLocationBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmLocation.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmLocation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmLocation.DEFAULT_INSTANCE);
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
