/*
 * A message with many fields, memoizing request 1's answer. They are ints, booleans and Strings,
 * the nested Envelope, FareInfo, CountRecord and CardQueryProto values, and a payload of type
 * com.google.ag.q. memoizedIsInitialized starts at 2, and request 2 writes 1 or 0 depending on
 * whether its argument is non-null. The description array has fifteen entries, with TripMode's
 * validator as the twelfth. Other requests create instances and builders and return the default or
 * a shared parser.
 */
package com.google.ah.messages;

import com.google.ah.messages.CardQueryProto;
import com.google.proto.records.CountRecord;
import com.google.proto.records.Envelope;

public final class TripRecord extends com.google.ag.bk<TripRecord, TripRecordBuilder> implements com.google.ag.dh
{
    public static final TripRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripRecord> parser;
    public int stopCount;
    public boolean hasDelay;
    public Envelope schedule;
    public boolean isRealtime;
    public boolean isCancelled;
    public FareInfo fare;
    public CountRecord route;
    public CardQueryProto vehicle;
    private byte memoizedIsInitialized;
    public String agency;
    public String headsign;
    public String shortName;
    public int mode;
    public com.google.ag.q payload;
    public String notes;
    
    private TripRecord() {
        super();
        this.memoizedIsInitialized = 2;
        this.agency = "";
        this.headsign = "";
        this.shortName = "";
        // mode starts at -1, not 0, so a new record stays distinguishable from one whose mode was
        // set to 0.
        this.mode = -1;
        // payload starts as the shared com.google.ag.q.a rather than null.
        this.payload = com.google.ag.q.a;
        this.notes = "";
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        // Only request 2 uses this flag, turning its argument's nullness into 1 or 0.
        boolean initialized = false;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(TripRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", TripMode.getValidator(), "", "", "" });
            }
            case 3: {
                return new TripRecord();
            }
            case 4: {
                return new TripRecordBuilder();
            }
            case 5: {
                return TripRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<TripRecord> result;
                if ((result = TripRecord.parser) == null) {
                    synchronized (TripRecord.class) {
                        if ((result = TripRecord.parser) == null) {
                            TripRecord.parser = (result = new com.google.ag.bm<TripRecord>(TripRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        // DEFAULT_INSTANCE gets every constructor default above, such as mode -1 and
        // memoizedIsInitialized 2, and is then registered under TripRecord.class.
        DEFAULT_INSTANCE = new TripRecord();
        com.google.ag.bk.ag_2.put(TripRecord.class, TripRecord.DEFAULT_INSTANCE);
    }
}
