/*
 * Defines a message type holding one boolean, false on a new instance. Its dispatch method a gives
 * the runtime the shared default, fresh instances, builders and a parser created once on demand.
 */
package com.google.au.proto.messages;

public final class PlaceSheetDishParameters extends com.google.ag.bk<PlaceSheetDishParameters, PlaceSheetDishParametersBuilder> implements com.google.ag.dh {
    public static final PlaceSheetDishParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceSheetDishParameters> PARSER;
    public boolean enabled;

    /**
     * Private, leaving the static block and request 4 as this class's only sources of new
     * instances.
     */
    private PlaceSheetDishParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by 1 turns request 6 into case 5, which returns DEFAULT_INSTANCE.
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
                result = new PlaceSheetDishParameters();
                break;
            case 4:
                result = new PlaceSheetDishParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Volatile read: after the first successful creation, no lock is needed.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceSheetDishParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceSheetDishParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request other than 1 to 7 is unsupported here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs once when the class loads; the new default is also passed to bk.ag_2.put under this
        // class.
        PlaceSheetDishParameters instance = new PlaceSheetDishParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceSheetDishParameters.class, instance);
    }
}
