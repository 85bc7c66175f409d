/*
 * Holds a list of StepAlert values and an int, and answers the runtime's requests in a: a constant
 * byte, null, a du built from the default instance, new AlertSet or AlertSetBuilder objects, the
 * default instance, or a parser created once under the class lock.
 */
package com.google.maps.gmm.proto2;

public final class AlertSet extends com.google.ag.bk<AlertSet, AlertSetBuilder> implements com.google.ag.dh {
    public static final AlertSet DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AlertSet> PARSER;
    /**
     * Starts as whatever dt.b holds, cast without a check to a ce of StepAlert, not a list owned
     * by this instance.
     */
    public com.google.ag.ce<com.google.maps.proto.routing.StepAlert> alerts = (com.google.ag.ce) com.google.ag.dt.b;
    public int minSeverity;

    private AlertSet() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Rejects request 0 with the NullPointerException that throw null produces.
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
                result = new AlertSet();
                break;
            case 4:
                result = new AlertSetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // An unsynchronized read first, so callers after the first creation never wait on
                // the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (AlertSet.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AlertSet> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built once at class load; the same object becomes DEFAULT_INSTANCE and is passed to
        // bk.ag_2.put.
        AlertSet instance = new AlertSet();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AlertSet.class, instance);
    }
}
