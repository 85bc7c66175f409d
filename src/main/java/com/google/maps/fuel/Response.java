/*
 * Response holds a primary Coordinates, two Coordinates lists named alternates and results, a
 * ViewBounds header, a complete flag and a count, and routes framework requests through a. Unlike
 * the other message classes here, its case 4 returns a DefaultMessageBuilder rather than a builder
 * named after itself. It tracks an initialized byte that case 1 sets and case 0 reads. The static
 * initializers run in textual order, so defaultInstance is assigned before it is registered.
 */
package com.google.maps.fuel;

public final class Response extends com.google.ag.bk<Response, DefaultMessageBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Response> parser;
    public static final Response defaultInstance = new Response();
    /**
     * Starts at 2; after a(2, x) it is 1 for any non-null x and 0 for null.
     */
    private byte initialized = 2;
    public com.google.ag.ce<com.google.maps.routing2.Coordinates> alternates;
    public boolean complete;
    public int count;
    public com.google.maps.entity.ViewBounds header;
    public com.google.maps.routing2.Coordinates primary;
    /**
     * On a fresh instance complete is false, count is 0, and header and primary are null.
     */
    public com.google.ag.ce<com.google.maps.routing2.Coordinates> results;

    static {
        com.google.ag.bk.ag_2.put(Response.class, defaultInstance);
    }

    private Response() {
        // alternates and results both start out referring to one and the same dt.b object.
        com.google.ag.dt emptyList = com.google.ag.dt.b;
        this.alternates = (com.google.ag.ce<com.google.maps.routing2.Coordinates>) emptyList;
        this.results = (com.google.ag.ce<com.google.maps.routing2.Coordinates>) emptyList;
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; kinds 1 to 7 select cases 0 to 6, and any other kind
        // throws UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return this.initialized;
            case 1:
                this.initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Eight entries: Coordinates.class appears at the fifth position and again at the
                // last.
                Object[] objects = {"", "", "", "", com.google.maps.routing2.Coordinates.class, "", "",
                        com.google.maps.routing2.Coordinates.class};
                Response response = defaultInstance;
                return new com.google.ag.du(response, "", objects);
            case 3:
                return new Response();
            case 4:
                return new DefaultMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // After waiting for the lock, a thread checks parser again and returns any
                    // parser another thread has already made.
                    synchronized (Response.class) {
                        Object latest = parser;
                        result = latest;
                        if (latest == null) {
                            com.google.ag.bm created = new com.google.ag.bm(defaultInstance);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final Response DEFAULT_INSTANCE = defaultInstance;

    /** The default instance under the short name that callers use. */
    public static final Response a = defaultInstance;
}
