/*
 * Type with public fields ei, flags and ved; a maps each request number to a fixed value, a new
 * TrafficProblemDetails or TrafficProblemDetailsBuilder, DEFAULT_INSTANCE, or a PARSER value built
 * once and shared.
 */
package com.google.maps.proto.routing;

public final class TrafficProblemDetails extends com.google.ag.bk<TrafficProblemDetails, TrafficProblemDetailsBuilder> implements com.google.ag.dh {
    public static final TrafficProblemDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrafficProblemDetails> PARSER;
    /**
     * ei and ved start as empty strings, so a new instance, the default one included, holds no
     * null there until a field is reassigned.
     */
    public String ei = "";
    public int flags;
    public String ved = "";

    private TrafficProblemDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 4 selects case 3 and returns a fresh instance whose fields hold their initial
        // values.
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
                result = new TrafficProblemDetails();
                break;
            case 4:
                result = new TrafficProblemDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock with a repeated null check makes every caller get the same
                    // PARSER value.
                    synchronized (TrafficProblemDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficProblemDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TrafficProblemDetails instance = new TrafficProblemDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrafficProblemDetails.class, instance);
    }
}
