/*
 * Defines the Step message, the element type of StepList: an int index, three Payload2 fields
 * (origin, destination and waypoint) and a RegionInfo label. Its field table has five entries and,
 * unlike StepList's, names no classes. It keeps a memoizedIsInitialized byte.
 */
package com.google.maps.gmm.proto3;

public final class Step extends com.google.ag.bk<Step, StepBuilder> implements com.google.ag.dh {
    public static final Step DEFAULT_INSTANCE = new Step();
    private static volatile com.google.ag.dp<Step> PARSER;
    public int index;
    /**
     * These three message fields and label start null; no default instance is assigned here.
     */
    public Payload2 origin;
    public Payload2 destination;
    public Payload2 waypoint;
    public RegionInfo label;
    private byte memoizedIsInitialized = 2;

    static {
        com.google.ag.bk.ag_2.put(Step.class, DEFAULT_INSTANCE);
    }

    private Step() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Code 0 is rejected first with throw null, which raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Step();
            case 4:
                return new StepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Step> bmVar = PARSER;
                if (bmVar == null) {
                    // Locks on Step.class, so parser creation for Step is serialized with any
                    // other code that locks that class.
                    synchronized (Step.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
