/*
 * Data class with five public fields, among them payload_, the int capacity_ and the TimingRecord
 * fields operator_ and stop_. Loading the class constructs a FleetServiceConverter, then builds
 * DEFAULT_INSTANCE and registers it in ag_2 under FleetRecord.class. Its a override dispatches
 * method numbers 1 to 7 to the memoizedIsInitialized byte, a du, fresh instances or builders, the
 * default, or a shared bm parser.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class FleetRecord extends bk<FleetRecord, FleetRecordBuilder> implements dh {
    private static volatile dp<FleetRecord> PARSER;
    public int capacity_;
    /**
     * Every instance, DEFAULT_INSTANCE included, starts with payload_ set to q.a.
     */
    public q payload_ = q.a;
    public Measurement vehicleInfo_;
    public TimingRecord operator_;
    public TimingRecord stop_;
    private byte memoizedIsInitialized = (byte) 2;
    public static final FleetRecord DEFAULT_INSTANCE;

    static {
        new FleetServiceConverter();
        // Blank final, so it must be assigned before the put below reads it, or the class does not
        // compile.
        DEFAULT_INSTANCE = new FleetRecord();
        ag_2.put(FleetRecord.class, DEFAULT_INSTANCE);
    }

    private FleetRecord() {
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
                // Builds a new du on each call; the array has five entries, as many as the public
                // data fields.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new FleetRecord();
            case 4:
                return new FleetRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    synchronized (FleetRecord.class) {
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
