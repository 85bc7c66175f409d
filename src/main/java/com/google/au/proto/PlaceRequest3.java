/*
 * Holds a place request in ten public fields: nested RenderConfig, ReviewSummary, Expiry,
 * ImageOptions3 and MetricValue objects, plus three booleans and two ints. Unlike the other
 * classes here, defaultInstance is assigned inside the static block. Operations come through a by
 * code, and case 2 adds StatusCode2.internalValueVerifier() to the array it passes to du.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceRequest3 extends bk<PlaceRequest3, PlaceRequestBuilder2> implements dh {
    /**
     * Static initialisers run in text order, so this is set in the static block before the put,
     * and DEFAULT_INSTANCE, declared after that block, then copies the non-null reference.
     */
    public static final PlaceRequest3 defaultInstance;
    public RenderConfig target;
    public ReviewSummary summary;
    public boolean enabled;
    public boolean active;
    public boolean notify;
    public Expiry expiry;
    public int priority;
    public ImageOptions3 imageOptions;
    public int statusCode;
    public MetricValue placeRef;
    /**
     * Volatile; stays null until the first call with code 7.
     */
    private static volatile dp<PlaceRequest3> PARSER;
    
    private PlaceRequest3() {
    }
    
    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(final int n, final Object o) {
        // Zero-based switch: code 1 lands in case 0, code 7 in case 6, and any other code throws.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Ten string entries, matching the ten instance fields in count, followed by one
                // verifier.
                return new du(PlaceRequest3.defaultInstance, "", (Object[])new Object[] { "", "", "", "", "", "", "", "", "", "", StatusCode2.internalValueVerifier() });
            }
            case 3: {
                return new PlaceRequest3();
            }
            case 4: {
                return new PlaceRequestBuilder2();
            }
            case 5: {
                return PlaceRequest3.defaultInstance;
            }
            case 6: {
                // PARSER is checked without the lock first, then again under the class lock, so
                // racing threads share a single bm.
                dp<PlaceRequest3> parser = PlaceRequest3.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PlaceRequest3.class) {
                    parser = PlaceRequest3.PARSER;
                    if (parser == null) {
                        parser = new bm<>(PlaceRequest3.defaultInstance);
                        PlaceRequest3.PARSER = parser;
                    }
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
    
    static {
        // Has to come first in this block, because the put and DEFAULT_INSTANCE both read this
        // field.
        defaultInstance = new PlaceRequest3();
        ag_2.put(PlaceRequest3.class, PlaceRequest3.defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final PlaceRequest3 DEFAULT_INSTANCE = defaultInstance;
}
