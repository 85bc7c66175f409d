/*
 * Defines a message type that groups three nested objects with three scalar fields. The nested
 * objects are a Batch (hoursBatch), a PlaceInfo and a RoadFeature; the scalars are hoursEnabled,
 * laneType and bitField0. Its method a gives the runtime, by request number, a new IssueDetails,
 * an IssueDetailsBuilder, the shared default or a parser built on first use. The static
 * initializer must create DEFAULT_INSTANCE before any request, since the parser and builder both
 * start from it.
 */
package com.google.maps.proto;

public final class IssueDetails extends com.google.ag.bk<IssueDetails, IssueDetailsBuilder> implements com.google.ag.dh {
    public static final IssueDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IssueDetails> PARSER;
    public int bitField0;
    /**
     * hoursBatch, placeInfo and roadFeature have no initializers, so they are null on every new
     * instance and on DEFAULT_INSTANCE. hoursEnabled starts false, and laneType and bitField0
     * start at 0.
     */
    public com.google.proto.records.Batch hoursBatch;
    public boolean hoursEnabled;
    public int laneType;
    public com.google.maps.proto.PlaceInfo placeInfo;
    public com.google.maps.proto.RoadFeature roadFeature;

    private IssueDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null, unlike unknown numbers above
        // 7, which throw UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new IssueDetails();
                break;
            case 4:
                result = new IssueDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock plus the second read of the volatile PARSER means at most one
                    // parser is created, even when several threads ask at once.
                    synchronized (IssueDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IssueDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // DEFAULT_INSTANCE is filled and stored under IssueDetails.class through ag_2.put during
        // class initialization.
        IssueDetails instance = new IssueDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IssueDetails.class, instance);
    }
}
