/*
 * Holds a RideRecord message with two long values, a payload slot with its payloadCase, and a
 * memoized initialization byte. Unlike the other messages here, its a method stores and reports
 * that byte instead of a constant. Its message info lists many payload classes. New instances,
 * builders, the default instance and a lazily built PARSER come from the same operation index
 * scheme.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RideRecord extends bk<RideRecord, RideRecordBuilder> implements dh {
    private static volatile dp<RideRecord> PARSER;
    public static final RideRecord DEFAULT_INSTANCE = new RideRecord();
    public int bitField0;
    public Object payload;
    public long value;
    public long secondaryValue;
    public int payloadCase = 0;
    private byte memoizedIsInitialized;

    static {
        bk.ag_2.put(RideRecord.class, DEFAULT_INSTANCE);
    }

    private RideRecord() {
        // 2 is neither value that case 1 stores (0 or 1), so a fresh instance reports 2 until the
        // flag is set.
        this.memoizedIsInitialized = (byte) 2;
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // i stays 1 unless arg0 is null; for example, setting with a non-null arg0 and then
        // querying case 0 returns 1, while setting with null makes it return 0.
        int i = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // Besides payload classes, the list names StopReference, EmptyMessage,
                // StopLocation, TripTiming and RouteSegment from this package, so those classes
                // load with this message info.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FirstRecordPayload.class, "", SecondRecordPayload.class, ThirdRecordPayload.class, FourthRecordPayload.class, FifthRecordPayload.class, SixthRecordPayload.class, SeventhRecordPayload.class, EighthRecordPayload.class, NinthRecordPayload.class, StopReference.class, EmptyMessage.class, StopLocation.class, TripTiming.class, RouteSegment.class});
            case 3:
                return new RideRecord();
            case 4:
                return new RideRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RideRecord> w = PARSER;
                if (w == null) {
                    // The class lock and second read let only one thread create PARSER; the
                    // volatile field makes it visible to the rest.
                    synchronized (RideRecord.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
