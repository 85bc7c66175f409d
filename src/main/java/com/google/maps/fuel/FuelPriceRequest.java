/*
 * Has the same shape as FuelPriceRange: a maxResults int, a UserActionEvent location, and a
 * memoizedIsInitialized byte that method a reads in case 0 and writes in case 1. The static block
 * creates DEFAULT_INSTANCE first. Method a then returns it, builds com.google.ag.du from it, and
 * seeds the parser with it, while FuelPriceRequestBuilder passes it to its superclass.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class FuelPriceRequest extends com.google.ag.bk<FuelPriceRequest, FuelPriceRequestBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelPriceRequest DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelPriceRequest> PARSER;

    static {
        FuelPriceRequest fuelPriceRequest = new FuelPriceRequest();
        DEFAULT_INSTANCE = fuelPriceRequest;
        ag_2.put(FuelPriceRequest.class, fuelPriceRequest);
    }

    /**
     * A plain int with no range check in this class.
     */
    public int maxResults;

    public UserActionEvent location;

    /**
     * Memoized initialized value.
     */
    private byte memoizedIsInitialized = 2;

    private FuelPriceRequest() {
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
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Any non-null obj stores 1 and null stores 0; for example a(2, Boolean.FALSE)
                    // still stores 1, because only nullness is tested.
                    if (obj != null) {
                        isDebug = true;
                    }
                    this.memoizedIsInitialized = isDebug ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    // Two empty entries, matching the two declared fields, maxResults and
                    // location.
                    Object[] objArr = {"", ""};
                    FuelPriceRequest instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelPriceRequest();
                case 4:
                    return new FuelPriceRequestBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelPriceRequest> parser = PARSER;
                    // The first check skips the lock once PARSER is set, and the second check
                    // inside the lock covers a thread that set it in the meantime.
                    if (parser == null) {
                        synchronized (FuelPriceRequest.class) {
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
