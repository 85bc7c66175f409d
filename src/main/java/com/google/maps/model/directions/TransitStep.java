/*
 * A message type with one int field, vehicleType, which is 0 until set. A default instance is
 * created and registered at class load, and a returns that instance, a new one, a
 * TransitStepBuilder or a parser made only once, depending on the request.
 */
package com.google.maps.model.directions;

public final class TransitStep extends com.google.ag.bk<TransitStep, TransitStepBuilder> implements com.google.ag.dh {
    public static final TransitStep DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitStep> PARSER;
    public int vehicleType;

    private TransitStep() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException because null is thrown; arg has no effect on any
        // result.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 4 becomes case 3 and returns a new, empty TransitStep, while request 7
        // returns the shared parser.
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
                result = new TransitStep();
                break;
            case 4:
                result = new TransitStepBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Threads that find PARSER null serialize on the class lock, and the inner recheck
                // makes all but the first reuse its parser.
                if (result == null) {
                    synchronized (TransitStep.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitStep> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization runs this once, setting the final default instance before the
        // builder constructor can read it.
        TransitStep instance = new TransitStep();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitStep.class, instance);
    }
}
