/*
 * Describes a record with three strings (name, brand, address), a nested FuelStationDetails, two
 * int fields named latitudeE6 and longitudeE6, and an int flags. Method a serves numbered requests
 * against this shape. It returns a fixed 1 for methodId 1, ignores methodId 2, and otherwise
 * returns the static default instance, new instances and builders, a com.google.ag.du over the
 * default instance, or a parser made on first use.
 */
package com.google.maps.fuel;

public final class FuelStation extends com.google.ag.bk<FuelStation, FuelStationBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelStation DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelStation> PARSER;

    static {
        FuelStation fuelStation = new FuelStation();
        DEFAULT_INSTANCE = fuelStation;
        ag_2.put(FuelStation.class, fuelStation);
    }

    public String name;

    public String brand;

    public String address;

    /**
     * The constructor leaves details null, unlike the three strings.
     */
    public FuelStationDetails details;

    public int latitudeE6;

    public int longitudeE6;

    public int flags;

    private FuelStation() {
        // A single empty string is shared by all three string fields, so a fresh FuelStation has
        // no null string.
        String str = "";
        this.name = str;
        this.brand = str;
        this.address = str;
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
                    // Seven empty entries, the same count as the declared instance fields.
                    Object[] objArr = {"", "", "", "", "", "", ""};
                    FuelStation instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelStation();
                case 4:
                    return new FuelStationBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile field is read once into a local, and that local is what gets
                    // returned.
                    com.google.ag.dp<FuelStation> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelStation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // methodId values of 8 and above, and negative values, end here.
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
