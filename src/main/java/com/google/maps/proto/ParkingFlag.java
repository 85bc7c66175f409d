/*
 * Defines a message with a boolean enabled_ and an int flags_. One shared default instance is
 * built in the static block and passed with its class through ag_2.put. Its a(int, Object) answers
 * by method number, creating messages, builders, a du over the default instance or a lazily made
 * parser.
 */
package com.google.maps.proto;

public final class ParkingFlag
        extends com.google.ag.bk<ParkingFlag, ParkingFlagBuilder>
        implements com.google.ag.dh {
    public static final ParkingFlag defaultInstance;
    private static volatile com.google.ag.dp<ParkingFlag> parser;
    private ParkingFlag() {

    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method,
            Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    // No initialization byte is cached here, so method 1 always returns 1 and
                    // method 2 ignores its argument.
                    return (byte) 1;
                case 1:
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
                    return new ParkingFlag();
                case 4:
                    return new ParkingFlagBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    // The volatile field is copied into a local so the fast path reads it once;
                    // the lock and the second check keep a single parser even when threads race.
                    com.google.ag.dp<ParkingFlag> presos =
                            parser;
                    if (presos == null) {
                        synchronized (ParkingFlag.class) {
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
        // Only method 0 gets here, and throw null raises a NullPointerException.
        throw null;
    }

    static {
        ParkingFlag parkingflag = new ParkingFlag();
        defaultInstance = parkingflag;
        ag_2.put(
                ParkingFlag.class,
                parkingflag);
    }

    public boolean enabled_;
    public int flags_;
}
