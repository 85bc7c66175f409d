/*
 * Holds one StepList record, an int count plus a list of RouteSegment entries, and answers the
 * runtime through a. Besides LegDetails it is the only type here that extends bk, yet like the
 * bo-based types it memoizes a byte through methods 1 and 2.
 */
package com.google.maps.rendering;

public final class StepList extends com.google.ag.bk<StepList, StepListBuilder>
        implements com.google.ag.dh {

    private static volatile com.google.ag.dp<StepList> PARSER;
    public static final StepList DEFAULT_INSTANCE = new StepList();
    public int count_;
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as dt.b, cast through the raw ce type to give it the RouteSegment element type, since
     * a direct cast between differently parameterized types would not compile.
     */
    public com.google.ag.ce<RouteSegment> segments_ =
            (com.google.ag.ce<RouteSegment>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(StepList.class, DEFAULT_INSTANCE);
    }

    private StepList() {}

    /**
     * Performs the message runtime's operation selected by {@code method}.
     */
    @Override
    protected final Object a(int method, Object arg0) {
        int notInitialized = 0;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) notInitialized;
                result = null;
                break;
            case 2:
                {
                    // RouteSegment.class is the only class named, in the third of three entries.
                    Object[] objects = {"", "", RouteSegment.class};
                    StepList defaultInstance = DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance, "", objects);
                    break;
                }
            case 3:
                // Each call makes a new StepList through the private constructor; callers wanting
                // the shared default use method 6 instead.
                result = new StepList();
                break;
            case 4:
                result = new StepListBuilder();
                break;
            case 5:
                // Returns the shared instance itself, so any change to its public fields is seen
                // by every later call with method 6.
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StepList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
}
