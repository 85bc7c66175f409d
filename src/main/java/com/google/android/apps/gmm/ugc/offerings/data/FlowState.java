package com.google.android.apps.gmm.ugc.offerings.data;

/** Where the offering flow stands: the photos to annotate, the current one and its step, and the answer so far. */
public final class FlowState extends com.google.ag.bk<FlowState, FlowStateBuilder> implements com.google.ag.dh {
    public static final FlowState defaultInstance;
    public static final FlowState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FlowState> PARSER;
    public int bitField0;
    public com.google.ag.ce<OfferingStepMapper> offerings = (com.google.ag.ce) com.google.ag.dt.b;
    /** The index in offerings of the photo being annotated, -1 when there is none. */
    public int offeringIndex;
    /** The index of the step asked about that photo. */
    public int stepIndex;
    /** The answer to the current photo so far. */
    public Offering offering;
    public int addedCount;
    public int editedCount;

    private FlowState() {
    }

    public static FlowStateBuilder newBuilder() {
        return (FlowStateBuilder) defaultInstance.toBuilder();
    }

    public static FlowState getDefaultInstance() {
        return defaultInstance;
    }

    /** The answer to the current photo so far, or the default offering. */
    public final Offering getCurrentOffering() {
        return offering == null ? Offering.DEFAULT : offering;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new com.google.ag.du(defaultInstance, "", new Object[] {""});
                break;
            case 3:
                result = new FlowState();
                break;
            case 4:
                result = new FlowStateBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FlowState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FlowState> parser = new com.google.ag.bm<>(defaultInstance);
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
        FlowState instance = new FlowState();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FlowState.class, instance);
    }
}
