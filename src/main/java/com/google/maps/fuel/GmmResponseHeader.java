/*
 * Message type with an int version and a nested GmmResponseBody, so a GmmResponse reaches its body
 * through this header. It keeps a memoized byte, starting at 2, that id 1 of method a returns and
 * id 2 sets according to whether arg is null. Other ids give a du object, instances, builders, the
 * default instance, or a single parser.
 */
package com.google.maps.fuel;

public final class GmmResponseHeader extends com.google.ag.bk<com.google.maps.fuel.GmmResponseHeader, com.google.maps.fuel.GmmResponseHeaderBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmResponseHeader DEFAULT_INSTANCE = new com.google.maps.fuel.GmmResponseHeader();

    static {
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmResponseHeader.class, com.google.maps.fuel.GmmResponseHeader.DEFAULT_INSTANCE);
    }

    private GmmResponseHeader() {
        super();
        // Chosen as 2 so that it matches neither stored result, 1 or 0, until id 2 runs.
        this.memoizedIsInitialized = ((byte) (2));
    }
    
    public int version;
    /**
     * Starts null; the constructor assigns only the memoized byte.
     */
    public com.google.maps.fuel.GmmResponseBody body;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmResponseHeader> PARSER;
    private byte memoizedIsInitialized;

    
    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
        // method ids are one-based
        if (method == 0) {
            // Id 0 throws a NullPointerException, since that is what throw null raises.
            throw null;
        }
        switch (method - 1) {
            case 0:
            {
                return this.memoizedIsInitialized;
            }
            case 1:
            {
                this.memoizedIsInitialized = ((arg != null) ? ((byte) (1)) : ((byte) (0)));
                return null;
            }
            case 2:
            {
                // Two entries for the two fields, and no verifier.
                java.lang.Object[] objects = {"", ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmResponseHeader.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmResponseHeader();
            }
            case 4:
            {
                return new GmmResponseHeaderBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmResponseHeader.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmResponseHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmResponseHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Made lazily and once: the volatile PARSER plus the locked re-check
                            // gives every thread the same instance.
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmResponseHeader.DEFAULT_INSTANCE);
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
