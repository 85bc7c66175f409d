/*
 * Message type wrapping a single FuelInfo from the maps fuel package together with a bit field,
 * with creation, parsing and the stored byte reached through a(int, Object).
 */
package com.google.au.proto;

public final class FuelData extends com.google.ag.bk<FuelData, FuelDataBuilder> implements com.google.ag.dh {
    public static final FuelData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FuelData> PARSER;
    public int bitField0;
    public com.google.maps.fuel.FuelInfo fuel;
    /**
     * Holds 2 until case 1 stores 1 or 0, so reading it first returns 2.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FuelData fuelData = new FuelData();
        DEFAULT_INSTANCE = fuelData;
        com.google.ag.bk.ag_2.put(FuelData.class, fuelData);
    }

    private FuelData() {
    }

    @Override
    protected final Object a(int what, Object arg) {
        int i = 0;
        int i2 = what - 1;
        if (what != 0) {
            Object parser;
            // Switches on what minus one, so what 1 through 7 select cases 0 through 6; for
            // example what 5 becomes case 4 and returns a new FuelDataBuilder.
            switch (i2) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg != null) {
                        i = 1;
                    }
                    this.memoizedIsInitialized = i != 0 ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new FuelData();
                case 4:
                    return new FuelDataBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Created once and shared; it is built from DEFAULT_INSTANCE,
                                // which class initialization sets before any call can reach this
                                // line.
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }
}
