/*
 * Data class with the int seatCount_ and two TimingRecord fields, primaryService_ and
 * secondaryService_. Its shared DEFAULT_INSTANCE is created at class load and registered in ag_2
 * under VehicleAmenities.class. Through a, callers read or set memoizedIsInitialized, or get a du,
 * a new instance or builder, the default, or a bm parser kept in the volatile PARSER.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class VehicleAmenities extends bk<VehicleAmenities, VehicleAmenitiesBuilder> implements dh {
    private static volatile dp<VehicleAmenities> PARSER;
    public int seatCount_;
    public TimingRecord primaryService_;
    public TimingRecord secondaryService_;
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Also handed to every VehicleAmenitiesBuilder and returned by case 5, so all of them share
     * this one object.
     */
    public static final VehicleAmenities DEFAULT_INSTANCE = new VehicleAmenities();

    static {
        ag_2.put(VehicleAmenities.class, DEFAULT_INSTANCE);
    }

    private VehicleAmenities() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        int i = 1;
        Object obj;
        // method numbers start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    // a(2, null) stores 0; any other argument stores 1.
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // Three entries, equal to the number of public data fields.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VehicleAmenities();
            case 4:
                return new VehicleAmenitiesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    synchronized (VehicleAmenities.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new bm<>(DEFAULT_INSTANCE);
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
