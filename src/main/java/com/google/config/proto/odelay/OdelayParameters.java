/*
 * Keeps one default OdelayParameters and answers requests 1 to 7 of its a method. refreshDelay is
 * a public int, 0 in the default since nothing here sets it. Requests 4 and 5 build new objects on
 * each call, while 6 and 7 hand back the same default and the same cached bm.
 */
package com.google.config.proto.odelay;

public final class OdelayParameters extends com.google.ag.bk<OdelayParameters, OdelayParametersBuilder> implements com.google.ag.dh {
    public static final OdelayParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OdelayParameters> PARSER;
    public int refreshDelay;

    private OdelayParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected before the switch through throw null, which raises a
            // NullPointerException.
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
                result = new OdelayParameters();
                break;
            case 4:
                result = new OdelayParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Unsynchronized read first; once PARSER is set, later calls return it without
                // taking the lock.
                if (result == null) {
                    synchronized (OdelayParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OdelayParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built and stored before the put, so bk.ag_2 and DEFAULT_INSTANCE hold the same object.
        OdelayParameters instance = new OdelayParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OdelayParameters.class, instance);
    }
}
