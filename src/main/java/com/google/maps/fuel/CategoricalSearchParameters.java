/*
 * Defines a message type with three boolean fields, two int fields and the list
 * animateCompactCards. The static block builds DEFAULT_INSTANCE and passes it to ag_2.put keyed by
 * this class. Method a returns that instance, new instances, CategoricalSearchParametersBuilder
 * objects or the single parser cached in PARSER.
 */
package com.google.maps.fuel;

public final class CategoricalSearchParameters extends com.google.ag.bk<CategoricalSearchParameters, CategoricalSearchParametersBuilder> implements com.google.ag.dh {
    public static final CategoricalSearchParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CategoricalSearchParameters> PARSER;
    /**
     * Booleans start false and ints start 0 by Java default, and no initializer here changes that.
     */
    public boolean addExtraCardHeight;
    public int alwaysShowCallAction;
    public int alwaysShowDirectionsAction;
    /**
     * Starts as dt.b cast to the raw ce type instead of null.
     */
    public com.google.ag.ce<Object> animateCompactCards = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean listToggleEnabled;
    public int primaryActionButton;
    public boolean showCompactFooter;

    private CategoricalSearchParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one maps request numbers 1 to 7 onto cases 0 to 6; for example, request 5
        // lands on case 4 and returns a new CategoricalSearchParametersBuilder.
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
                result = new CategoricalSearchParameters();
                break;
            case 4:
                result = new CategoricalSearchParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CategoricalSearchParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CategoricalSearchParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Also reached on overflow: Integer.MIN_VALUE minus one wraps to
                // Integer.MAX_VALUE.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CategoricalSearchParameters instance = new CategoricalSearchParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CategoricalSearchParameters.class, instance);
    }
}
