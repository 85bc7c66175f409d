/*
 * Carries six public fields: two ints, two lists and two booleans. It exposes its single default
 * instance under three static names: DEFAULT_INSTANCE, defaultInstance and a. Method a answers
 * integer codes with that instance, fresh instances, a builder, or a parser made on first demand.
 */
package com.google.au.proto;

public final class TrafficIncidentRequest extends com.google.ag.bk<TrafficIncidentRequest, TrafficIncidentRequestBuilder> implements com.google.ag.dh {
    public static final TrafficIncidentRequest DEFAULT_INSTANCE;
    public static final TrafficIncidentRequest defaultInstance;
    private static volatile com.google.ag.dp<TrafficIncidentRequest> PARSER;
    public int bitField;
    public int bitField0;
    /**
     * Each list field begins as com.google.ag.dt.b through a raw cast. The ints start at 0 and the
     * booleans at false.
     */
    public com.google.ag.ce<Object> entityKeys = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> incidentIds = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean includeDetails;
    public boolean isNavigating;

    private TrafficIncidentRequest() {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TrafficIncidentRequest();
                break;
            case 4:
                result = new TrafficIncidentRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read without locking, and read again under the class lock
                // before creating one, so at most one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (TrafficIncidentRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficIncidentRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TrafficIncidentRequest instance = new TrafficIncidentRequest();
        // The field a is declared below this block, and static initializers run in textual order.
        // So a is assigned after DEFAULT_INSTANCE and gets the instance, not null.
        DEFAULT_INSTANCE = instance;
        // Same object as DEFAULT_INSTANCE, so == comparisons against either name agree.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TrafficIncidentRequest.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final TrafficIncidentRequest a = DEFAULT_INSTANCE;
}
