/*
 * Carries a DisplayOptions detail and an int flags. Unlike the fieldless types in this package,
 * each instance keeps a memoizedIsInitialized byte, which cases 0 and 1 of method a read and
 * write. The other cases follow the shared pattern: the default instance from the static block,
 * new instances and builders, a com.google.ag.du description, and one lazily made parser.
 */
package com.google.maps.fuel;

import com.google.maps.proto.DisplayOptions;

public final class FuelPriceMetadata extends com.google.ag.bk<FuelPriceMetadata, FuelPriceMetadataBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelPriceMetadata DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelPriceMetadata> PARSER;

    static {
        FuelPriceMetadata fuelPriceMetadata = new FuelPriceMetadata();
        DEFAULT_INSTANCE = fuelPriceMetadata;
        ag_2.put(FuelPriceMetadata.class, fuelPriceMetadata);
    }

    public DisplayOptions detail;

    public int flags;

    /**
     * Memoized initialized value.
     */
    private byte memoizedIsInitialized = 2;

    private FuelPriceMetadata() {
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
                    // Returns the stored byte rather than a fixed 1, so a fresh instance answers
                    // 2.
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // obj is checked only for null: any non-null argument stores 1 and null stores
                    // 0, with isDebug carrying that choice.
                    if (obj != null) {
                        isDebug = true;
                    }
                    this.memoizedIsInitialized = isDebug ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    // Two empty entries, one for each declared field, detail and flags.
                    Object[] objArr = {"", ""};
                    FuelPriceMetadata instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelPriceMetadata();
                case 4:
                    return new FuelPriceMetadataBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelPriceMetadata> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelPriceMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                // After this assignment, every later methodId 7 call returns this
                                // same parser.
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
