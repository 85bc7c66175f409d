/*
 * Declares a field-less message type whose single default instance is built in the static block
 * and passed to ag_2.put keyed by its class. All runtime requests arrive as numbers at a(int,
 * Object). Requests 1 through 7 map to the byte 1, null, a new du over the default instance, a new
 * instance, a new ScalableAttributeRefinementBuilder, the default instance and the shared parser;
 * any other number throws.
 */
package com.google.maps.fuel;

public final class ScalableAttributeRefinement extends com.google.ag.bk<ScalableAttributeRefinement, ScalableAttributeRefinementBuilder> implements com.google.ag.dh {
    public static final ScalableAttributeRefinement DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ScalableAttributeRefinement> PARSER;

    private ScalableAttributeRefinement() {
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
                result = new ScalableAttributeRefinement();
                break;
            case 4:
                result = new ScalableAttributeRefinementBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile field once without locking. Only if it is still null does the
                // thread lock the class and check again, so at most one parser is ever assigned.
                result = PARSER;
                if (result == null) {
                    synchronized (ScalableAttributeRefinement.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ScalableAttributeRefinement> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ScalableAttributeRefinement instance = new ScalableAttributeRefinement();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ScalableAttributeRefinement.class, instance);
    }
}
