/*
 * Message type with two booleans, ints x and y, an int kind and a nested PixelBounds, without
 * memoized state. Its method a maps ids 1 to 7 to a constant byte, a no-op, a du object, a new
 * instance, a new builder, the default instance and a shared parser. Id 0 throws
 * NullPointerException, and any other id throws UnsupportedOperationException.
 */
package com.google.maps.fuel;

public final class GmmPlaceDetails extends com.google.ag.bk<com.google.maps.fuel.GmmPlaceDetails, com.google.maps.fuel.GmmPlaceDetailsBuilder> implements com.google.ag.dh {
    
    public static final com.google.maps.fuel.GmmPlaceDetails DEFAULT_INSTANCE = new com.google.maps.fuel.GmmPlaceDetails();

    static {
        // Placed after the DEFAULT_INSTANCE field so that the stored value is the constructed
        // instance, not null.
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.GmmPlaceDetails.class, com.google.maps.fuel.GmmPlaceDetails.DEFAULT_INSTANCE);
    }

    private GmmPlaceDetails() {}
    
    public boolean visible;
    public boolean enabled;
    public int x;
    public int y;
    /**
     * Null until set; the empty constructor leaves every field at its Java default.
     */
    public com.google.maps.fuel.PixelBounds detail;
    public int kind;
    
    private static volatile com.google.ag.dp<com.google.maps.fuel.GmmPlaceDetails> PARSER;

    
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
                // Six entries for the six declared fields, and no verifier.
                java.lang.Object[] objects = {"", "", "", "", "", ""};
                return new com.google.ag.du(com.google.maps.fuel.GmmPlaceDetails.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new com.google.maps.fuel.GmmPlaceDetails();
            }
            case 4:
            {
                return new GmmPlaceDetailsBuilder();
            }
            case 5:
            {
                return com.google.maps.fuel.GmmPlaceDetails.DEFAULT_INSTANCE;
            }
            case 6:
            {
                com.google.ag.dp<com.google.maps.fuel.GmmPlaceDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.maps.fuel.GmmPlaceDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built once from the shared default instance; the re-read under the
                            // lock prevents a second construction when two threads arrive
                            // together.
                            parser = new com.google.ag.bm<>(com.google.maps.fuel.GmmPlaceDetails.DEFAULT_INSTANCE);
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
