/*
 * Holds priority, an open flag, an hours string and distanceMeters, with the usual dispatch
 * through method a. The static block creates the default instance that later cases return, wrap in
 * com.google.ag.du, or use to seed the parser and FuelStationDetailsBuilder. No initialization
 * state is kept, so methodId 1 always answers 1 and methodId 2 ignores its argument.
 */
package com.google.maps.fuel;

public final class FuelStationDetails extends com.google.ag.bk<FuelStationDetails, FuelStationDetailsBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelStationDetails DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelStationDetails> PARSER;

    static {
        FuelStationDetails fuelStationDetails = new FuelStationDetails();
        DEFAULT_INSTANCE = fuelStationDetails;
        ag_2.put(FuelStationDetails.class, fuelStationDetails);
    }

    public int priority;

    public boolean open;

    public String hours;

    /**
     * A plain int; nothing in this class checks its sign or range.
     */
    public int distanceMeters;

    private FuelStationDetails() {
        // hours starts as an empty string rather than null, while the int and boolean fields
        // default to 0 and false.
        this.hours = "";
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
                    // Four empty entries, one for each of the four declared fields.
                    Object[] objArr = {"", "", "", ""};
                    FuelStationDetails instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelStationDetails();
                case 4:
                    return new FuelStationDetailsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelStationDetails> parser = PARSER;
                    if (parser == null) {
                        // Locking on the class object means that threads asking for any
                        // FuelStationDetails parser wait on the same monitor.
                        synchronized (FuelStationDetails.class) {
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
            // methodId 0 has no case; throwing null produces a NullPointerException.
            throw null;
        }
    }
}
