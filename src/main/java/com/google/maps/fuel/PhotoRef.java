/*
 * Declares a message holding an int kind and a PlaceSearchRequest photo, the same shape as
 * LabelRef, and answers the base type's id requests through a.
 */
package com.google.maps.fuel;

import com.google.au.proto.PlaceSearchRequest;

public final class PhotoRef extends com.google.ag.bk<PhotoRef, PhotoRefBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PhotoRef> PARSER;
    public static final PhotoRef DEFAULT_INSTANCE = new PhotoRef();
    public int kind;
    public PlaceSearchRequest photo;
    /**
     * Stays 2 until case 1 stores 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    private PhotoRef() {
    }

    // Message runtime operations, selected by method id.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Only strings are passed; PlaceSearchRequest is not passed as a class here.
                Object[] objArr = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Returns a fresh instance, unlike id 6, which returns the one shared
                // DEFAULT_INSTANCE.
                return new PhotoRef();
            case 4:
                return new PhotoRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<PhotoRef> parser = PARSER;
                if (parser == null) {
                    synchronized (PhotoRef.class) {
                        parser = PARSER;
                        // Re-read under the lock, because another thread may have set PARSER
                        // between the first check and acquiring the lock.
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Keyed by PhotoRef.class, with DEFAULT_INSTANCE already set by the earlier field
        // initializer.
        com.google.ag.bk.ag_2.put(PhotoRef.class, DEFAULT_INSTANCE);
    }
}
