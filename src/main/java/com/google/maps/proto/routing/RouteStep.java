/*
 * Message class with a public int kind that starts at 0 and a transfer reference of type
 * routing2.Transfer that starts null. a() serves every runtime request, creating instances,
 * builders and the parser. The static block sets DEFAULT_INSTANCE and then puts it in bk.ag_2
 * under RouteStep.class.
 */
package com.google.maps.proto.routing;

public final class RouteStep extends com.google.ag.bk<RouteStep, RouteStepBuilder> implements com.google.ag.dh {
    public static final RouteStep DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteStep> PARSER;
    public int kind;
    public com.google.maps.routing2.Transfer transfer;

    private RouteStep() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 falls outside the numbering, and throw null raises a NullPointerException.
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
                // Request 4 makes a fresh RouteStep; the private constructor limits creation to
                // this class.
                result = new RouteStep();
                break;
            case 4:
                result = new RouteStepBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy parser: the first caller to find PARSER null takes the class lock,
                // re-checks, and builds the parser over DEFAULT_INSTANCE. Later calls skip the
                // lock.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteStep.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteStep> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteStep instance = new RouteStep();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteStep.class, instance);
    }
}
