/*
 * Holds four public fields, currencyCode, timestamp, fuelType and priceMicros, and serves requests
 * through method a like the other types in this package. The static block builds the default
 * instance. Method a returns that instance, wraps it in com.google.ag.du and hands it to the
 * lazily made parser. FuelPriceBuilder also starts from that instance.
 */
package com.google.maps.fuel;

public final class FuelPrice extends com.google.ag.bk<FuelPrice, FuelPriceBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelPrice DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelPrice> PARSER;

    static {
        FuelPrice fuelPrice = new FuelPrice();
        DEFAULT_INSTANCE = fuelPrice;
        ag_2.put(FuelPrice.class, fuelPrice);
    }

    public String currencyCode;

    public long timestamp;

    /**
     * This is kept as a plain int rather than a FuelType, so FuelType.forNumber is needed to map
     * it back; that returns null for a number such as 2, which has no constant.
     */
    public int fuelType;

    public int priceMicros;

    private FuelPrice() {
        // Only currencyCode needs a starting value, because the numeric fields already start at
        // zero; a fresh instance therefore has no null field.
        this.currencyCode = "";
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
                    // FuelType.internalGetVerifier() supplies FuelTypeVerifier, whose check
                    // accepts 3 (REGULAR_UNLEADED) and rejects 2 because forNumber(2) returns
                    // null.
                    Object[] objArr = {"", "", "", FuelType.internalGetVerifier(), ""};
                    FuelPrice instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelPrice();
                case 4:
                    return new FuelPriceBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile field is copied to a local once, so the common path, where the
                    // parser already exists, takes no lock.
                    com.google.ag.dp<FuelPrice> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelPrice.class) {
                            parser = PARSER;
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
        } else {
            throw null;
        }
    }
}
