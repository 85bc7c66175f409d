/*
 * Holds a currencyCode of type ce, a MaxPrice range with its rangeCase and a bitField0 int, and
 * answers a() requests with a fresh instance, a new PriceRangeRefinementBuilder, DEFAULT_INSTANCE
 * or a cached bm. The static block makes DEFAULT_INSTANCE once at class initialization.
 */
package com.google.maps.fuel;

public final class PriceRangeRefinement extends com.google.ag.bk<PriceRangeRefinement, PriceRangeRefinementBuilder> implements com.google.ag.dh {
    public static final PriceRangeRefinement DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PriceRangeRefinement> PARSER;
    public int bitField0;
    /**
     * Each new instance starts with the object held in dt.b at construction time, cast to ce,
     * instead of null.
     */
    public com.google.ag.ce<Object> currencyCode = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Stays null until assigned; callers must check before dereferencing it.
     */
    public com.google.maps.fuel.MaxPrice range;
    public int rangeCase;

    private PriceRangeRefinement() {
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
                result = new PriceRangeRefinement();
                break;
            case 4:
                result = new PriceRangeRefinementBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Request 7 lands here; the volatile PARSER is read once outside the lock and again
            // inside it, so racing threads share the single bm that the first one stores.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PriceRangeRefinement.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PriceRangeRefinement> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PriceRangeRefinement instance = new PriceRangeRefinement();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PriceRangeRefinement.class, instance);
    }
}
