/*
 * Data class with seven public fields: the int routeInfo_ and six TimingRecord references, which
 * start null, among them arrivalTime and departureTime. A single DEFAULT_INSTANCE is built by its
 * field initializer and put into ag_2 by the static block that follows. The a override dispatches
 * on method numbers 1 to 7 and throws for any other number.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TripDetails extends bk<TripDetails, TripDetailsBuilder> implements dh {
    private static volatile dp<TripDetails> PARSER;
    public TimingRecord arrivalTime;
    public TimingRecord departureTime;
    public TimingRecord driverDetail_;
    public TimingRecord originDetail_;
    public int routeInfo_;
    public TimingRecord tripCost_;
    public TimingRecord vehicleUse_;
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Must stay above the static block: initializers run in text order, and put needs this value.
     */
    public static final TripDetails DEFAULT_INSTANCE = new TripDetails();

    static {
        ag_2.put(TripDetails.class, DEFAULT_INSTANCE);
    }

    private TripDetails() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        Object obj;
        int i = 1;
        // method numbers start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // Seven entries, the same count as the public data fields.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new TripDetails();
            case 4:
                return new TripDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    synchronized (TripDetails.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new bm<>(DEFAULT_INSTANCE);
                            // Written only while holding the lock, and at most once, since the
                            // field is re-checked first.
                            PARSER = (dp) obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
