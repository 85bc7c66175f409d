/*
 * Holds a single location reference, a bit field and an initialization flag, with its operations
 * dispatched by index through method a. At class load one default instance is built, stored in
 * DEFAULT_INSTANCE and put into bk.ag_2; a later returns it, makes new records or builders, reads
 * and writes the flag, or yields a parser built once.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class PlaceReference extends com.google.ag.bk<PlaceReference, PlaceReferenceBuilder> implements com.google.ag.dh {
    private PlaceReference() {}
    
    public static final PlaceReference DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceReference> PARSER;
    
    public int bitField0;
    public UserActionEvent location;
    private byte memoizedIsInitialized = 2;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = 0;
        if (i == 0) {
            throw null;
        }
        // The index is shifted down by one, so i = 1 selects case 0 and i = 7 selects case 6; i =
        // 8 falls to the default and throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i2 = 1;
                }
                this.memoizedIsInitialized = i2 != 0 ? (byte) 1 : (byte) i2;
                return null;
            case 2:
                // The two-entry array is built anew on every call.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PlaceReference();
            case 4:
                return new PlaceReferenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceReference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        PlaceReference placeReference = new PlaceReference();
        DEFAULT_INSTANCE = placeReference;
        com.google.ag.bk.ag_2.put(PlaceReference.class, placeReference);
    }
}
