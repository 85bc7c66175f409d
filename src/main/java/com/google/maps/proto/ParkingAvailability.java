/*
 * Defines a message with an int flags_ and a UserActionEvent details_. One shared default instance
 * is built in the static block and passed with its class to ag_2.put. Requests arrive through
 * a(int, Object), whose method argument picks one of seven results, from the cached initialization
 * byte to a parser created on first use.
 */
package com.google.maps.proto;

public final class ParkingAvailability
        extends com.google.ag.bk<ParkingAvailability, ParkingAvailabilityBuilder>
        implements com.google.ag.dh {
    public static final ParkingAvailability defaultInstance;
    private static volatile com.google.ag.dp<ParkingAvailability> parser;
    private byte memoizedIsInitialized;
    private ParkingAvailability() {
        // Starts at 2, which differs from the 1 or 0 that method 2 stores, so method 1 returns 2
        // until that call is made.
        this.memoizedIsInitialized = 2;
    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method, Object arg0) {
        // Makes the cases zero-based: method 7 gives i = 6, the parser branch, while method 8 or
        // any negative number falls to the default and throws.
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                            });
                case 3:
                    return new ParkingAvailability();
                case 4:
                    return new ParkingAvailabilityBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<ParkingAvailability> presos =
                            parser;
                    // Once parser is set, the volatile read skips the lock; the second read inside
                    // the lock keeps two racing threads from each building a parser.
                    if (presos == null) {
                        synchronized (ParkingAvailability.class) {
                            presos = parser;
                            if (presos == null) {
                                presos =
                                        new com.google.ag.bm<>(
                                                defaultInstance);
                                parser = presos;
                            }
                        }
                    }
                    return presos;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        // Only method 0 reaches this line, and throw null raises a NullPointerException.
        throw null;
    }

    static {
        ParkingAvailability parkingavailability =
                new ParkingAvailability();
        defaultInstance = parkingavailability;
        ag_2.put(
                ParkingAvailability.class,
                parkingavailability);
    }

    public int flags_;
    public UserActionEvent details_;
}
