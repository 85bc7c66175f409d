/*
 * Holds one trip update: strings tripId_ and routeName, three longs expectedTime, startTime_ and
 * updatedTime, ints delaySeconds_, flags_ and statusNumber, and a LocationMessage in vehicle_ that
 * stays null until set. a(int, Object) dispatches on the code minus one like the other types here.
 * Its du array carries two checks, TransitStatus.getVerifier() and Accessibility.validator(),
 * alongside nine empty strings.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing2.Accessibility;
import com.google.maps.routing2.LocationMessage;

public final class TransitTripUpdate extends bk<TransitTripUpdate, TransitTripUpdateBuilder> implements dh {
    public static final TransitTripUpdate DEFAULT_INSTANCE;
    private static volatile dp<TransitTripUpdate> PARSER;
    public int flags_;
    public LocationMessage vehicle_;
    public String tripId_ = "";
    public long expectedTime;
    public int delaySeconds_;
    public long startTime_;
    public long updatedTime;
    /**
     * Stored as a raw int; TransitStatus.valueOf maps it to a constant and gives null for anything
     * outside 0–3, such as 9.
     */
    public int statusNumber;
    public String routeName = "";

    static {
        TransitTripUpdate ttu = new TransitTripUpdate();
        DEFAULT_INSTANCE = ttu;
        ag_2.put(TransitTripUpdate.class, ttu);
    }

    private TransitTripUpdate() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int operation = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            // a(0, x) throws NullPointerException through throw null, and any code from 8 up
            // reaches the UnsupportedOperationException default.
            throw null;
        } else {
            switch (operation) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TransitStatus.getVerifier(), "", "", "", "", "", "", Accessibility.validator()});
                case 3:
                    return new TransitTripUpdate();
                case 4:
                    return new TransitTripUpdateBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The shared parser is created lazily on first use.
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitTripUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = created;
                                PARSER = created;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
