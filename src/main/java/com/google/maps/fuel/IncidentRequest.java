/*
 * Message type whose runtime hooks all sit in a, which answers numbered requests. The static block
 * creates the one default instance and passes it to ag_2.put. The parser is built on first demand
 * and shared after that.
 */
package com.google.maps.fuel;

public final class IncidentRequest extends com.google.ag.bk<IncidentRequest, IncidentRequestBuilder> implements com.google.ag.dh {
    public static final IncidentRequest DEFAULT_INSTANCE;
    /**
     * Set at most once, inside the lock in a; it is volatile so readers outside the lock see the
     * finished parser.
     */
    private static volatile com.google.ag.dp<IncidentRequest> PARSER;
    /**
     * No constructor or initializer sets these, so each starts at 0 or null.
     */
    public int bitField;
    public int bitField0_;
    public com.google.maps.proto.UserActionEvent clientInfo;
    public int incidentId;
    public int incidentId_;
    public int incidentType;
    public int incidentType_;
    public int reportType_;
    public int source;
    public int timestampMicros_;
    public com.google.maps.entity.TutorialState tutorialState_;
    public int userActionEvent_;
    public int viewOption_;
    public int vote;

    private IncidentRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected before the switch, because throw null raises a
        // NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 maps to case 0 and request 7 to case 6. Request 8, negative numbers and even
        // Integer.MIN_VALUE, which wraps to Integer.MAX_VALUE here, all reach default.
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
                result = new IncidentRequest();
                break;
            case 4:
                result = new IncidentRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: a thread that waited on the lock rereads PARSER, finds the
                // parser another thread stored, and returns it instead of making a second.
                result = PARSER;
                if (result == null) {
                    synchronized (IncidentRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IncidentRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        IncidentRequest instance = new IncidentRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IncidentRequest.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final IncidentRequest a = DEFAULT_INSTANCE;
}
