/*
 * Holds an int count and a StopInfo stop. Unlike the plain messages, it stores its answer to
 * request 1 in memoizedIsInitialized. Request 2 writes that byte from whether its argument is
 * non-null, and request 1 reads it back. The other requests create instances and builders or
 * return the default or a cached parser; LocationRequestBuilder is its builder.
 */
package com.google.ah.messages;

public final class LocationRequest2 extends com.google.ag.bk<LocationRequest2, LocationRequestBuilder> implements com.google.ag.dh
{
    public static final LocationRequest2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationRequest2> parser;
    public int count;
    public StopInfo stop;
    /**
     * Holds 2 until request 2 runs, then 1 or 0; request 1 returns whichever value is current.
     */
    private byte memoizedIsInitialized;
    
    private LocationRequest2() {
        super();
        // 2 differs from both the 1 and the 0 that request 2 stores, so a caller can tell that no
        // value has been recorded yet.
        this.memoizedIsInitialized = 2;
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        boolean initialized = false;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Example: a(2, null) stores 0 and a(2, anything else) stores 1. Either way the
                // call returns null.
                if (o != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(LocationRequest2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new LocationRequest2();
            }
            case 4: {
                return new LocationRequestBuilder();
            }
            case 5: {
                return LocationRequest2.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<LocationRequest2> result;
                if ((result = LocationRequest2.parser) == null) {
                    synchronized (LocationRequest2.class) {
                        if ((result = LocationRequest2.parser) == null) {
                            LocationRequest2.parser = (result = new com.google.ag.bm<LocationRequest2>(LocationRequest2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new LocationRequest2();
        com.google.ag.bk.ag_2.put(LocationRequest2.class, LocationRequest2.DEFAULT_INSTANCE);
    }
}
