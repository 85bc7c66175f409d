/*
 * A fieldless type that extends com.google.ag.bk and routes requests through method a. The static
 * block builds DEFAULT_INSTANCE and passes it to ag_2.put. Method a then returns that instance, a
 * new instance, a FuelReportOptionsBuilder seeded from it, a com.google.ag.du over it, or a parser
 * that is created once behind the class lock.
 */
package com.google.maps.fuel;

public final class FuelReportOptions extends com.google.ag.bk<FuelReportOptions, FuelReportOptionsBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelReportOptions DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelReportOptions> PARSER;

    static {
        FuelReportOptions fuelReportOptions = new FuelReportOptions();
        DEFAULT_INSTANCE = fuelReportOptions;
        // This runs once, when the class is initialized, before any instance can call a.
        ag_2.put(FuelReportOptions.class, fuelReportOptions);
    }

    private FuelReportOptions() {
    }

    /**
     * Handles the message operation selected by methodId.
     */
    @Override
    protected final Object a(int methodId, Object obj) {
        // Subtracting one lines methodId 1 up with case 0 and methodId 7 with case 6.
        int i = methodId - 1;
        if (methodId != 0) {
            switch (i) {
                case 0:
                    // The byte is boxed automatically, giving the same Byte that
                    // Byte.valueOf((byte) 1) would.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The array is empty because the type declares no fields.
                    Object[] objArr = new Object[0];
                    FuelReportOptions instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelReportOptions();
                case 4:
                    return new FuelReportOptionsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelReportOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelReportOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                // The volatile write makes the finished parser visible to threads
                                // that read PARSER outside the lock.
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
