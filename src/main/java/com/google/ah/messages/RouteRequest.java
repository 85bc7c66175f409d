/*
 * Carries an int version, a CardSectionProto origin and a RouteResponse destination, and keeps
 * request 1's answer in memoizedIsInitialized. Request 2 stores 1 in that byte when its argument
 * is non-null and 0 otherwise. Before any such call, request 1 reports 2. The rest of a creates
 * instances and builders and returns the default or a shared parser.
 */
package com.google.ah.messages;

public final class RouteRequest extends com.google.ag.bk<RouteRequest, RouteRequestBuilder> implements com.google.ag.dh
{
    public static final RouteRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteRequest> parser;
    public int version;
    public CardSectionProto origin;
    public RouteResponse destination;
    private byte memoizedIsInitialized;
    
    private RouteRequest() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        // Starts false on every call, and only request 2 reads it.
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
                if (o != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(RouteRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new RouteRequest();
            }
            case 4: {
                return new RouteRequestBuilder();
            }
            case 5: {
                return RouteRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<RouteRequest> result;
                // Created lazily on the first n = 7 call and reused on every later one.
                if ((result = RouteRequest.parser) == null) {
                    synchronized (RouteRequest.class) {
                        if ((result = RouteRequest.parser) == null) {
                            RouteRequest.parser = (result = new com.google.ag.bm<RouteRequest>(RouteRequest.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        // Runs before any call to a, or to the builder's constructor, can read DEFAULT_INSTANCE,
        // since both first touch this class and so trigger its initialization.
        DEFAULT_INSTANCE = new RouteRequest();
        com.google.ag.bk.ag_2.put(RouteRequest.class, RouteRequest.DEFAULT_INSTANCE);
    }
}
