/*
 * Message type holding three com.google.ag.ce fields, bicycleCategories, driveCategories and
 * walkCategories, each starting from the object in com.google.ag.dt.b. The static block builds
 * DEFAULT_INSTANCE and registers it in com.google.ag.bk.ag_2. a() returns that default, new
 * EnrouteParameters or EnrouteParametersBuilder objects, fixed answers for requests 1 to 3, or a
 * parser cached in PARSER.
 */
package com.google.au.proto;

public final class EnrouteParameters extends com.google.ag.bk<EnrouteParameters, EnrouteParametersBuilder> implements com.google.ag.dh {
    public static final EnrouteParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EnrouteParameters> PARSER;
    /**
     * All three fields in every instance begin referring to the one object read from
     * com.google.ag.dt.b. They start out as the same object until a field is reassigned.
     */
    public com.google.ag.ce<Object> bicycleCategories = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> driveCategories = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> walkCategories = (com.google.ag.ce) com.google.ag.dt.b;

    private EnrouteParameters() {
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
                result = new EnrouteParameters();
                break;
            case 4:
                result = new EnrouteParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EnrouteParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EnrouteParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Set after the parser is constructed, so threads on the unlocked path
                            // never see a partly built parser.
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
        EnrouteParameters instance = new EnrouteParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EnrouteParameters.class, instance);
    }
}
