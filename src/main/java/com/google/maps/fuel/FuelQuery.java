/*
 * A type with no fields whose method a maps numbered requests to results. Those results are a
 * fixed initialization byte of 1, a shared default instance created in the static block, fresh
 * instances and FuelQueryBuilders, a com.google.ag.du built over the default instance with an
 * empty array, and a parser created on first request. The static block must complete before a
 * runs, because several cases depend on DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class FuelQuery extends com.google.ag.bk<FuelQuery, FuelQueryBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelQuery DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelQuery> PARSER;

    static {
        FuelQuery fuelQuery = new FuelQuery();
        DEFAULT_INSTANCE = fuelQuery;
        ag_2.put(FuelQuery.class, fuelQuery);
    }

    private FuelQuery() {
    }

    /**
     * Handles the message operation selected by methodId.
     */
    @Override
    protected final Object a(int methodId, Object obj) {
        // The switch key is methodId minus one, so methodId 3 selects case 2 and its
        // com.google.ag.du.
        int i = methodId - 1;
        if (methodId != 0) {
            switch (i) {
                case 0:
                    // There is no stored state, so this answer is 1 on every call.
                    return Byte.valueOf((byte) 1);
                case 1:
                    // With nothing to store, methodId 2 ignores obj.
                    return null;
                case 2:
                    Object[] objArr = new Object[0];
                    FuelQuery instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelQuery();
                case 4:
                    return new FuelQueryBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelQuery> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelQuery.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Built from DEFAULT_INSTANCE, so the parser depends on the static
                                // block having finished.
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodId 0 throws a NullPointerException, because the thrown reference is null.
            throw null;
        }
    }
}
