/*
 * Carries a list of StepAlert values, two message references and several int, long and string
 * fields for one payload; a answers the runtime's requests with a constant byte, null, a du built
 * from the default instance, new CommutePayload or CommutePayloadBuilder objects, the default
 * instance or a parser made once. The static block creates the default instance and registers it
 * in bk.ag_2.
 */
package com.google.maps.gmm.proto2;

public final class CommutePayload extends com.google.ag.bk<CommutePayload, CommutePayloadBuilder> implements com.google.ag.dh {
    public static final CommutePayload DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CommutePayload> PARSER;
    /**
     * Starts as whatever dt.b holds, cast unchecked, so instances share it until it is reassigned.
     */
    public com.google.ag.ce<com.google.maps.proto.routing.StepAlert> alerts = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0_;
    /**
     * destination and notifications have no initializer and start null; the numeric fields start
     * at 0 and both strings start non-null.
     */
    public com.google.maps.gmm.proto2.PlaceRef destination;
    public int durationSeconds;
    public long expirationSeconds;
    public com.google.maps.gmm.proto2.NotificationBatch notifications;
    public long sentTimestamp;
    public String sessionId = "";
    public String tripToken = "";

    private CommutePayload() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 never reaches the switch; throw null raises a NullPointerException.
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
                result = new CommutePayload();
                break;
            case 4:
                result = new CommutePayloadBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The first caller to find PARSER null builds it under the class lock; later
                    // callers skip the lock.
                    synchronized (CommutePayload.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CommutePayload> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CommutePayload instance = new CommutePayload();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CommutePayload.class, instance);
    }
}
