/*
 * Message type with a nested UserActionEvent, a name, a count, a type and a nested GmmOptions2. It
 * also keeps a memoized byte that method a reads for id 1 and sets for id 2. Its du entry list
 * includes the GmmMode verifier. Other ids yield new instances, builders, the default instance, or
 * a parser created on first use.
 */
package com.google.maps.fuel;

public final class GmmRequest extends com.google.ag.bk<com.google.maps.fuel.GmmRequest, com.google.maps.fuel.GmmRequestBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmRequest DEFAULT_INSTANCE = new com.google.maps.fuel.GmmRequest();

    static {
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmRequest.class, com.google.maps.fuel.GmmRequest.DEFAULT_INSTANCE);
    }

    private GmmRequest() {
        super();
        // Starting at 2 keeps the byte distinct from the 0 and 1 that id 2 writes, marking it as
        // not yet set.
        this.memoizedIsInitialized = ((byte) (2));
        // Only name gets a non-null start; location and options stay null.
        this.name = "";
    }
    
    public com.google.maps.proto.UserActionEvent location;
    public String name;
    public int count;
    public int type;
    public com.google.maps.fuel.GmmOptions2 options;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmRequest> PARSER;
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
                // Example: a(2, someObject) stores 1 and a(2, null) stores 0; the next a(1, null)
                // returns the stored byte.
                this.memoizedIsInitialized = ((arg != null) ? ((byte) (1)) : ((byte) (0)));
                return null;
            }
            case 2:
            {
                // Six entries for five fields; the fourth is the GmmMode verifier, which accepts 0
                // to 3.
                java.lang.Object[] objects = {"", "", "", com.google.maps.fuel.GmmMode.getVerifier(), "", ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmRequest.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmRequest();
            }
            case 4:
            {
                return new GmmRequestBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmRequest.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmRequest.DEFAULT_INSTANCE);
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
