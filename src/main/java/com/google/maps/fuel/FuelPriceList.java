/*
 * Wraps a single list field, prices, whose elements are FuelPrice values. Requests go through
 * method a: the default instance, new instances, FuelPriceListBuilder, a com.google.ag.du
 * description, or a parser built once. The static block creates the default instance and hands it
 * to ag_2.put before a can return it.
 */
package com.google.maps.fuel;

public final class FuelPriceList extends com.google.ag.bk<FuelPriceList, FuelPriceListBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelPriceList DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelPriceList> PARSER;

    static {
        FuelPriceList fuelPriceList = new FuelPriceList();
        DEFAULT_INSTANCE = fuelPriceList;
        ag_2.put(FuelPriceList.class, fuelPriceList);
    }

    public com.google.ag.ce<FuelPrice> prices;

    private FuelPriceList() {
        // prices starts from com.google.ag.dt.b. The cast passes through the raw com.google.ag.ce
        // type so that the unchecked conversion to the FuelPrice element type compiles.
        this.prices = (com.google.ag.ce<FuelPrice>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    /**
     * Handles the message operation selected by methodId.
     */
    @Override
    protected final Object a(int methodId, Object obj) {
        int i = methodId - 1;
        if (methodId != 0) {
            switch (i) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    // FuelPrice.class matches the element type of prices, the only list field.
                    Object[] objArr = {"", FuelPrice.class};
                    FuelPriceList instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelPriceList();
                case 4:
                    return new FuelPriceListBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelPriceList> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelPriceList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // This line is reached at most once, because later calls find
                                // PARSER set, either before or inside the lock.
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Any methodId outside 0 to 7 reaches this throw, for example 8 (case 7) or -1
                    // (case -2).
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
