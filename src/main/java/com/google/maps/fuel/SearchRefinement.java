/*
 * Defines a message type with an int priceLevel, an Object-typed value and an int typeCase that
 * starts at 0. Class loading registers the default instance. The method a returns a descriptor
 * listing many message classes, including EmptyRequest2, MapTileResponse and MapTileRequest from
 * this package, alongside the usual new objects, builder, default and PARSER.
 */
package com.google.maps.fuel;

public final class SearchRefinement extends com.google.ag.bk<SearchRefinement, SearchRefinementBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<SearchRefinement> PARSER;
    public static final SearchRefinement DEFAULT_INSTANCE = new SearchRefinement();
    public int priceLevel = 0;
    /**
     * Declared as Object, so it can hold any type and callers must cast what they read; it starts
     * null.
     */
    public Object value;
    /**
     * Starts at 0 on every new instance, including the default.
     */
    public int typeCase = 0;

    static {
        com.google.ag.bk.ag_2.put(SearchRefinement.class, DEFAULT_INSTANCE);
    }

    private SearchRefinement() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Request 0 throws, since throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Example: a(4, x) lands in case 3 and returns a new SearchRefinement; a(8, x) lands in
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three strings, then 21 class literals. Removing or renaming any listed class,
                // such as EmptyRequest2 or MapTileRequest, breaks this array at compile time.
                Object[] objects = {"", "", "", PriceLevelRefinement.class, UserRatingRefinement.class, OpeningHoursRefinement.class, HotelClassRefinement.class, CuisineRefinement.class, HotelPriceRefinement.class,
                        ZagatRatedRefinement.class, EmptyRequest2.class, HotelDatesRefinement.class, ScalableAttributeRefinement.class, MapTileResponse.class, SortRefinement.class, ReservationAvailabilityRefinement.class, EstablishmentDateRefinement.class,
                        ExperienceTimeFrameRefinement.class, ExperienceAttributeRefinement.class, ElectricVehicleRefinement.class, WaitTimeRefinement.class, BusynessRefinement.class, ExperienceSettingRefinement.class, MapTileRequest.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SearchRefinement();
            case 4:
                return new SearchRefinementBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is read once without locking, and again under the lock before a bm is
                // created, so only one bm is ever stored.
                com.google.ag.dp<SearchRefinement> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (SearchRefinement.class) {
                        com.google.ag.dp<SearchRefinement> dpVar2 = PARSER;
                        ret = dpVar2;
                        if (dpVar2 == null) {
                            com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                            ret = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return ret;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
