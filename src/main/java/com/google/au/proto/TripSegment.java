/*
 * Holds a label, a StopDetails vehicle and a list of EventGroup legs, and serves requests through
 * the numbered dispatch method a. memoizedIsInitialized starts at 2; case 1 overwrites it with 0
 * for a null arg or 1 otherwise, and case 0 returns it. DEFAULT_INSTANCE is created at class
 * initialization and registered in ag_2. Case 6 returns a bm that is created once and then shared.
 */
package com.google.au.proto;

public final class TripSegment extends com.google.ag.bk<TripSegment, TripSegmentBuilder> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<TripSegment> PARSER;

    public static final TripSegment DEFAULT_INSTANCE = new TripSegment();

    static
    {
        ag_2.put(TripSegment.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public String label;
    public StopDetails vehicle;
    private byte memoizedIsInitialized;
    public com.google.ag.ce<EventGroup> legs;
    private TripSegment()
    {
        this.memoizedIsInitialized = 2;
        // legs points at the static dt.b object, which every new instance shares, and label starts
        // as an empty string, not null.
        this.legs = ((com.google.ag.ce) com.google.ag.dt.b);
        this.label = "";
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte initialized;
                // Example: case 1 with a null arg stores 0, so case 0 afterwards returns Byte 0.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                // EventGroup.class is passed among the entries, and a fresh du comes back on every
                // call.
                return new com.google.ag.du(TripSegment.DEFAULT_INSTANCE, "", new Object[] { "", "", "", com.google.au.proto.EventGroup.class, "" });
            case 3:
                return new TripSegment();
            case 4:
                return new TripSegmentBuilder();
            case 5:
                return TripSegment.DEFAULT_INSTANCE;
            case 6:
                Object parser = TripSegment.PARSER;
                if (parser == null) {
                    synchronized (TripSegment.class) {
                        parser = TripSegment.PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(TripSegment.DEFAULT_INSTANCE);
                            parser = newParser;
                            TripSegment.PARSER = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }
}
