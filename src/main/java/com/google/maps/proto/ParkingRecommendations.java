/*
 * Defines a message with an int flags_ and two ce lists, items_ of RecommendationItem and entries_
 * of RecommendationEntry. A shared default instance is created in the static block, passed with
 * its class to ag_2.put and aliased as DEFAULT_INSTANCE. a(int, Object) returns results by method
 * number, caching an initialization byte and building the parser lazily.
 */
package com.google.maps.proto;

public final class ParkingRecommendations
        extends com.google.ag.bk<ParkingRecommendations, ParkingRecommendationsBuilder>
        implements com.google.ag.dh {
    public static final ParkingRecommendations defaultInstance;
    private static volatile com.google.ag.dp<ParkingRecommendations> parser;
    private byte memoizedIsInitialized;
    private ParkingRecommendations() {

        // Starts at 2, distinct from the 1 or 0 that method 2 later stores.
        this.memoizedIsInitialized = 2;
        // Both lists begin as the same dt.b reference, each cast through raw ce to its element
        // type, so neither field is null on a new instance.
        this.items_ = (com.google.ag.ce<com.google.maps.render.config.RecommendationItem>) (com.google.ag.ce) com.google.ag.dt.b;
        this.entries_ = (com.google.ag.ce<com.google.maps.render.config.RecommendationEntry>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method, Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    // The two class literals in the array are the element types of items_ and
                    // entries_, in that order.
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                                    com.google.maps.render.config.RecommendationItem.class,
                                    "",
                                    com.google.maps.render.config.RecommendationEntry.class,
                            });
                case 3:
                    return new ParkingRecommendations();
                case 4:
                    return new ParkingRecommendationsBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<ParkingRecommendations> presos =
                            parser;
                    // A set parser is returned without locking; otherwise the lock and the
                    // repeated read make sure only one parser is created and published through the
                    // volatile field.
                    if (presos == null) {
                        synchronized (ParkingRecommendations.class) {
                            presos = parser;
                            if (presos == null) {
                                presos =
                                        new com.google.ag.bm<>(
                                                defaultInstance);
                                parser = presos;
                            }
                        }
                    }
                    return presos;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }

    static {
        ParkingRecommendations parkingrecommendations =
                new ParkingRecommendations();
        // This must be assigned before DEFAULT_INSTANCE, declared later in the class, copies it.
        // Static initializers run in textual order, so moving that declaration above this block
        // would leave it null.
        defaultInstance = parkingrecommendations;
        ag_2.put(
                ParkingRecommendations.class,
                parkingrecommendations);
    }

    public int flags_;
    public com.google.ag.ce<com.google.maps.render.config.RecommendationItem> items_;
    public com.google.ag.ce<com.google.maps.render.config.RecommendationEntry> entries_;

    /** The default instance under the other name that callers use. */
    public static final ParkingRecommendations DEFAULT_INSTANCE = defaultInstance;
}
