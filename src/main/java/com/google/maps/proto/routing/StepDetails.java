/*
 * Type holding step data in public fields that start at 0, false or a shared static list value;
 * its method a maps each request number to a fixed value, a new StepDetails or StepDetailsBuilder,
 * DEFAULT_INSTANCE, or the object in PARSER, made once.
 */
package com.google.maps.proto.routing;

public final class StepDetails extends com.google.ag.bk<StepDetails, StepDetailsBuilder> implements com.google.ag.dh {
    public static final StepDetails DEFAULT_INSTANCE;
    /**
     * Assigned the same object as DEFAULT_INSTANCE in the static block, so both names always refer
     * to one instance.
     */
    public static final StepDetails defaultInstance;
    private static volatile com.google.ag.dp<StepDetails> PARSER;
    public int approximateDuration;
    public int coordIndex;
    public int flags;
    public int hasBits;
    /**
     * lines and routeDetails both start as the one static value com.google.ag.dt.b under an
     * unchecked cast, so a new instance shares that value instead of owning its own.
     */
    public com.google.ag.ce<Object> lines = (com.google.ag.ce) com.google.ag.dt.b;
    public int maneuver;
    public com.google.ag.ce<Object> routeDetails = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean showStopCount;

    private StepDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 maps to case 0 and request 7 to case 6; above 7 or below 0 ends in
        // UnsupportedOperationException.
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
                result = new StepDetails();
                break;
            case 4:
                result = new StepDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StepDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StepDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StepDetails instance = new StepDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(StepDetails.class, instance);
    }
}
