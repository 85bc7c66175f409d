/*
 * Message type with an int size, nested EditSummary and TileUpdate messages, and a list of
 * ResponseItem values in items. Method a reads its memoized byte for id 1 and sets it for id 2.
 * Its du entry list ends with the ResponseItem class object. Other ids return instances, builders,
 * the default instance, or a lazily built parser.
 */
package com.google.maps.fuel;

public final class GmmResponseBody extends com.google.ag.bk<com.google.maps.fuel.GmmResponseBody, com.google.maps.fuel.GmmResponseBodyBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmResponseBody DEFAULT_INSTANCE = new com.google.maps.fuel.GmmResponseBody();

    static {
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmResponseBody.class, com.google.maps.fuel.GmmResponseBody.DEFAULT_INSTANCE);
    }

    private GmmResponseBody() {
        super();
        // Begins at 2, outside the 0 and 1 that id 2 stores, so an unset byte can be told apart.
        this.memoizedIsInitialized = ((byte) (2));
        // Every new instance starts with whatever object dt.b holds at that moment; the cast
        // through the raw ce makes the assignment compile as an unchecked conversion.
        com.google.ag.ce<com.google.maps.proto.ResponseItem> repeatedList = (com.google.ag.ce<com.google.maps.proto.ResponseItem>) (com.google.ag.ce) com.google.ag.dt.b;
        this.items = repeatedList;
    }
    
    public int size;
    public com.google.maps.proto.EditSummary start;
    public com.google.ag.ce<com.google.maps.proto.ResponseItem> items;
    public com.google.maps.proto.TileUpdate end;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmResponseBody> PARSER;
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
                this.memoizedIsInitialized = ((arg != null) ? ((byte) (1)) : ((byte) (0)));
                return null;
            }
            case 2:
            {
                // Five entries for four fields; the fifth is the ResponseItem class, the element
                // type of items.
                java.lang.Object[] objects = {"", "", "", "", com.google.maps.proto.ResponseItem.class};
                return new com.google.ag.du(com.google.maps.fuel.GmmResponseBody.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmResponseBody();
            }
            case 4:
            {
                return new GmmResponseBodyBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmResponseBody.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmResponseBody> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmResponseBody.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Created once per class; the repeated check inside the synchronized
                            // block stops a second thread from replacing the first parser.
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmResponseBody.DEFAULT_INSTANCE);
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
