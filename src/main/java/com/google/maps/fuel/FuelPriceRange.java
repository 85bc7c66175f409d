/*
 * Holds maxResults and a UserActionEvent location, and answers numbered requests through method a.
 * It keeps a per-instance memoizedIsInitialized byte: case 1 sets it from whether obj is null, and
 * case 0 reports it back. The remaining cases return the static default instance, fresh instances,
 * FuelPriceRangeBuilder, a com.google.ag.du built over the default instance, or one shared parser.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class FuelPriceRange extends com.google.ag.bk<FuelPriceRange, FuelPriceRangeBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelPriceRange DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelPriceRange> PARSER;

    static {
        FuelPriceRange fuelPriceRange = new FuelPriceRange();
        DEFAULT_INSTANCE = fuelPriceRange;
        ag_2.put(FuelPriceRange.class, fuelPriceRange);
    }

    public int maxResults;

    /**
     * The constructor does not assign location, so it is null on a fresh instance.
     */
    public UserActionEvent location;

    /**
     * Memoized initialized value.
     */
    private byte memoizedIsInitialized = 2;

    private FuelPriceRange() {
    }

    /**
     * Handles the message operation selected by methodId.
     */
    @Override
    protected final Object a(int methodId, Object obj) {
        int i = methodId - 1;
        if (methodId != 0) {
            boolean isDebug = false;
            switch (i) {
                case 0:
                    // Whichever of 0, 1 or 2 is currently stored gets boxed as a Byte.
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Only the nullness of obj matters here; its contents are never read.
                    if (obj != null) {
                        isDebug = true;
                    }
                    this.memoizedIsInitialized = isDebug ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    Object[] objArr = {"", ""};
                    FuelPriceRange instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelPriceRange();
                case 4:
                    return new FuelPriceRangeBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelPriceRange> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelPriceRange.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Runs under the FuelPriceRange class lock, so two threads cannot
                                // both create a parser.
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
            // methodId 0 has no case and fails with a NullPointerException from throwing null.
            throw null;
        }
    }
}
