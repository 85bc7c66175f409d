/*
 * Message holding a Leg named state and a steps list of Event. On a new instance, state is null
 * and steps starts from com.google.ag.dt.b. A static initializer creates and registers
 * DEFAULT_INSTANCE. Method a maps request numbers to it, to new instances or builders, or to a
 * lazily made parser.
 */
package com.google.maps.gmm.proto2;

public final class PlanState extends com.google.ag.bk<PlanState, PlanStateBuilder> implements com.google.ag.dh {
    public static final PlanState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlanState> PARSER;
    /**
     * Null until a caller assigns it.
     */
    public com.google.maps.entity.Leg state;
    /**
     * Starts from the object in com.google.ag.dt.b via a raw cast to com.google.ag.ce.
     */
    public com.google.ag.ce<com.google.maps.gmm.proto2.Event> steps = (com.google.ag.ce) com.google.ag.dt.b;

    private PlanState() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 raises NullPointerException, because throwing null does.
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
                result = new PlanState();
                break;
            case 4:
                result = new PlanStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked read first; the lock is taken only when this read sees no parser.
                result = PARSER;
                if (result == null) {
                    synchronized (PlanState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlanState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlanState instance = new PlanState();
        DEFAULT_INSTANCE = instance;
        // Registers the same object just stored in DEFAULT_INSTANCE.
        com.google.ag.bk.ag_2.put(PlanState.class, instance);
    }
}
